/*
 * Names the storage resource to delete by app id, environment name, resource name and service.
 * serviceName takes a ServiceName object rather than a raw string. invoke fills a fresh Builder
 * from the lambda and builds the request, leaving unset fields null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBackendStorageRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val resourceName: String? = builder.resourceName
    public val serviceName: ServiceName? = builder.serviceName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteBackendStorageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var resourceName: String? = null
        public var serviceName: ServiceName? = null

        internal fun build(): DeleteBackendStorageRequest = DeleteBackendStorageRequest(this)
    }
}
