/*
 * The top level of an auth resource: AuthResources picks user pool only or identity pool and user
 * pool, Service names the service, and the two config objects carry each pool's settings.
 * identityPoolConfigs is kept whatever authResources says, so it can be set even with
 * UserPoolOnly, because nothing here checks that the two agree.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendAuthResourceConfig private constructor(builder: Builder) {
    public val authResources: AuthResources? = builder.authResources
    public val identityPoolConfigs: CreateBackendAuthIdentityPoolConfig? = builder.identityPoolConfigs
    public val service: Service? = builder.service
    public val userPoolConfigs: CreateBackendAuthUserPoolConfig? = builder.userPoolConfigs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendAuthResourceConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authResources: AuthResources? = null
        public var identityPoolConfigs: CreateBackendAuthIdentityPoolConfig? = null
        public var service: Service? = null
        public var userPoolConfigs: CreateBackendAuthUserPoolConfig? = null

        internal fun build(): CreateBackendAuthResourceConfig = CreateBackendAuthResourceConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
