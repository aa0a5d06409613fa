/*
 * Holds the storage resource read back: app id, environment name, resource name and a
 * GetBackendStorageResourceConfig. The nested config is a separate object, built on its own and
 * assigned whole. The internal build makes this response, and correctErrors returns the builder
 * unchanged.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBackendStorageResponse private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val resourceConfig: GetBackendStorageResourceConfig? = builder.resourceConfig
    public val resourceName: String? = builder.resourceName

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var resourceConfig: GetBackendStorageResourceConfig? = null
        public var resourceName: String? = null

        internal fun build(): GetBackendStorageResponse = GetBackendStorageResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
