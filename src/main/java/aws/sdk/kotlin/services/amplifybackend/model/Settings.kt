/*
 * Holds an optional list of MfaTypesElement and an optional smsMessage, built through the
 * companion invoke.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Settings private constructor(builder: Builder) {
    /**
     * The list from the Builder is stored as the same reference, so later changes to a mutable
     * list passed in are visible through this property.
     */
    public val mfaTypes: List<MfaTypesElement>? = builder.mfaTypes
    public val smsMessage: String? = builder.smsMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Settings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mfaTypes: List<MfaTypesElement>? = null
        public var smsMessage: String? = null

        internal fun build(): Settings = Settings(this)
        internal fun correctErrors(): Builder = this
    }
}
