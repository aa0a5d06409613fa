/*
 * Wraps one nullable Boolean, unauthenticatedLogin, created through the companion invoke. Leaving
 * it unset gives null, which is kept distinct from false, while
 * UpdateBackendAuthIdentityPoolConfig { unauthenticatedLogin = true } stores true.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendAuthIdentityPoolConfig private constructor(builder: Builder) {
    public val unauthenticatedLogin: Boolean? = builder.unauthenticatedLogin

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendAuthIdentityPoolConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var unauthenticatedLogin: Boolean? = null

        internal fun build(): UpdateBackendAuthIdentityPoolConfig = UpdateBackendAuthIdentityPoolConfig(this)
    }
}
