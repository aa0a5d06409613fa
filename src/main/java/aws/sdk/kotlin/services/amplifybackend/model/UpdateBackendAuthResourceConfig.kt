/*
 * Groups four optional parts: an AuthResources, a Service value, and the identity pool and user
 * pool configs defined alongside. Each part is its own immutable object, stored by reference, and
 * any part left unset stays null. The companion invoke is the public way to build it, because the
 * constructor is private and build() is internal.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendAuthResourceConfig private constructor(builder: Builder) {
    public val authResources: AuthResources? = builder.authResources
    public val identityPoolConfigs: UpdateBackendAuthIdentityPoolConfig? = builder.identityPoolConfigs
    public val service: Service? = builder.service
    public val userPoolConfigs: UpdateBackendAuthUserPoolConfig? = builder.userPoolConfigs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendAuthResourceConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authResources: AuthResources? = null
        public var identityPoolConfigs: UpdateBackendAuthIdentityPoolConfig? = null
        public var service: Service? = null
        public var userPoolConfigs: UpdateBackendAuthUserPoolConfig? = null

        internal fun build(): UpdateBackendAuthResourceConfig = UpdateBackendAuthResourceConfig(this)
    }
}
