/*
 * Wraps one optional smsMessage string, built from a block by the companion invoke. correctErrors
 * on the Builder hands back the same builder without changing smsMessage.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SmsSettings private constructor(builder: Builder) {
    public val smsMessage: String? = builder.smsMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SmsSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var smsMessage: String? = null

        internal fun build(): SmsSettings = SmsSettings(this)
        internal fun correctErrors(): Builder = this
    }
}
