/*
 * Names an identity pool and says whether unauthenticated logins are allowed. unauthenticatedLogin
 * is a nullable Boolean, so leaving it unset gives null, which is distinct from false.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendAuthIdentityPoolConfig private constructor(builder: Builder) {
    public val identityPoolName: String? = builder.identityPoolName
    public val unauthenticatedLogin: Boolean? = builder.unauthenticatedLogin

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendAuthIdentityPoolConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identityPoolName: String? = null
        public var unauthenticatedLogin: Boolean? = null

        internal fun build(): CreateBackendAuthIdentityPoolConfig = CreateBackendAuthIdentityPoolConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
