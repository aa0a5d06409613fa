/*
 * Holds the backend read back: feature flags and meta config as strings, app id and name, the
 * current environment name, a list of environment names and an error. Only the internal
 * Builder.build creates it, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBackendResponse private constructor(builder: Builder) {
    public val amplifyFeatureFlags: String? = builder.amplifyFeatureFlags
    public val amplifyMetaConfig: String? = builder.amplifyMetaConfig
    public val appId: String? = builder.appId
    public val appName: String? = builder.appName
    /**
     * Stores the same List reference the builder held; nothing here copies it.
     */
    public val backendEnvironmentList: List<String>? = builder.backendEnvironmentList
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val error: String? = builder.error

    @SdkDsl
    public class Builder {
        public var amplifyFeatureFlags: String? = null
        public var amplifyMetaConfig: String? = null
        public var appId: String? = null
        public var appName: String? = null
        public var backendEnvironmentList: List<String>? = null
        public var backendEnvironmentName: String? = null
        public var error: String? = null

        internal fun build(): GetBackendResponse = GetBackendResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
