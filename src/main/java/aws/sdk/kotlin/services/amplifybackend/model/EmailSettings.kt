/*
 * Holds the subject and message text for a verification email, both nullable. It is the type of
 * the emailSettings field in CreateBackendAuthVerificationMessageConfig. invoke builds it from a
 * lambda, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EmailSettings private constructor(builder: Builder) {
    public val emailMessage: String? = builder.emailMessage
    public val emailSubject: String? = builder.emailSubject

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EmailSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var emailMessage: String? = null
        public var emailSubject: String? = null

        internal fun build(): EmailSettings = EmailSettings(this)
        internal fun correctErrors(): Builder = this
    }
}
