/*
 * Holds the app id, environment name, job id and status returned by a create-backend-storage call.
 * It has no public factory. The internal build makes it from a Builder whose correctErrors returns
 * itself unchanged.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendStorageResponse private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val jobId: String? = builder.jobId
    public val status: String? = builder.status

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var jobId: String? = null
        public var status: String? = null

        internal fun build(): CreateBackendStorageResponse = CreateBackendStorageResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
