/*
 * Holds four optional inputs, with resourceConfig typed as UpdateBackendAuthResourceConfig, which
 * nests identity pool and user pool settings. The companion invoke applies the caller's block to a
 * new Builder and builds it. A nested config can be created by calling
 * UpdateBackendAuthResourceConfig { ... } inside that block.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendAuthRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val resourceConfig: UpdateBackendAuthResourceConfig? = builder.resourceConfig
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendAuthRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var resourceConfig: UpdateBackendAuthResourceConfig? = null
        public var resourceName: String? = null

        internal fun build(): UpdateBackendAuthRequest = UpdateBackendAuthRequest(this)
    }
}
