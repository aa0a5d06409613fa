/*
 * Holds four optional inputs, with resourceConfig typed as UpdateBackendStorageResourceConfig.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendStorageRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val resourceConfig: UpdateBackendStorageResourceConfig? = builder.resourceConfig
    public val resourceName: String? = builder.resourceName

    public companion object {
        /**
         * Creates a Builder, runs the caller's block on it and calls build(). For example,
         * UpdateBackendStorageRequest { appId = "a" } returns appId "a", while
         * backendEnvironmentName, resourceConfig and resourceName are null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendStorageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var resourceConfig: UpdateBackendStorageResourceConfig? = null
        public var resourceName: String? = null

        internal fun build(): UpdateBackendStorageRequest = UpdateBackendStorageRequest(this)
    }
}
