/*
 * Identifies a backend for a read by app id and environment name. invoke runs the caller's lambda
 * on a fresh Builder and then builds the read-only request.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBackendRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetBackendRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null

        internal fun build(): GetBackendRequest = GetBackendRequest(this)
    }
}
