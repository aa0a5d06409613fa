/*
 * Holds the auth resource read back: app id, environment name, error, resource name and its
 * configuration. resourceConfig is typed as CreateBackendAuthResourceConfig. Only the internal
 * build makes it, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBackendAuthResponse private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val error: String? = builder.error
    public val resourceConfig: CreateBackendAuthResourceConfig? = builder.resourceConfig
    public val resourceName: String? = builder.resourceName

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var error: String? = null
        public var resourceConfig: CreateBackendAuthResourceConfig? = null
        public var resourceName: String? = null

        internal fun build(): GetBackendAuthResponse = GetBackendAuthResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
