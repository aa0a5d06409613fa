/*
 * Gathers the inputs for creating a backend: app id and name, environment name, resource name and
 * a ResourceConfig. invoke applies the caller's lambda to a new Builder. build then reads each
 * builder field once into the read-only vals, so later builder changes do not reach the request.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val appName: String? = builder.appName
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val resourceConfig: ResourceConfig? = builder.resourceConfig
    public val resourceName: String? = builder.resourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var appName: String? = null
        public var backendEnvironmentName: String? = null
        public var resourceConfig: ResourceConfig? = null
        public var resourceName: String? = null

        internal fun build(): CreateBackendRequest = CreateBackendRequest(this)
    }
}
