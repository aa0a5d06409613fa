/*
 * Holds the delivery method and optional email and SMS settings for a verification message, as a
 * read-only snapshot taken from a Builder. Callers fill the builder inside the lambda passed to
 * invoke, which then calls build. Any field can stay null because nothing here checks it.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendAuthVerificationMessageConfig private constructor(builder: Builder) {
    public val deliveryMethod: DeliveryMethod? = builder.deliveryMethod
    public val emailSettings: EmailSettings? = builder.emailSettings
    public val smsSettings: SmsSettings? = builder.smsSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendAuthVerificationMessageConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deliveryMethod: DeliveryMethod? = null
        public var emailSettings: EmailSettings? = null
        public var smsSettings: SmsSettings? = null

        internal fun build(): CreateBackendAuthVerificationMessageConfig = CreateBackendAuthVerificationMessageConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
