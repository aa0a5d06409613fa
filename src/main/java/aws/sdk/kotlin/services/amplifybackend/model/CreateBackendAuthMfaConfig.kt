/*
 * Combines an MfaMode with its Settings for the user pool's MFA; both are optional and are copied
 * from the Builder into read-only properties when invoke builds the object.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendAuthMfaConfig private constructor(builder: Builder) {
    public val mfaMode: MfaMode? = builder.mfaMode
    public val settings: Settings? = builder.settings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendAuthMfaConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mfaMode: MfaMode? = null
        public var settings: Settings? = null

        internal fun build(): CreateBackendAuthMfaConfig = CreateBackendAuthMfaConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
