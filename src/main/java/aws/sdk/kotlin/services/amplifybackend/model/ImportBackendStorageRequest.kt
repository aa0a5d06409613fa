/*
 * Carries four optional inputs: three strings and a ServiceName. They are held in an immutable
 * object that is created through the companion invoke, which applies the caller's block to a new
 * Builder and then builds it.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportBackendStorageRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val bucketName: String? = builder.bucketName
    public val serviceName: ServiceName? = builder.serviceName

    public companion object {
        /**
         * For example, ImportBackendStorageRequest { bucketName = "b" } yields bucketName "b" and
         * null for the other three fields.
         */
        public operator fun invoke(block: Builder.() -> Unit): ImportBackendStorageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var bucketName: String? = null
        public var serviceName: ServiceName? = null

        internal fun build(): ImportBackendStorageRequest = ImportBackendStorageRequest(this)
    }
}
