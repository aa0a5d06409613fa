/*
 * Identifies one backend job by app id, environment name and job id. invoke applies the caller's
 * lambda to a new Builder and builds the request. Nothing checks that jobId is set.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBackendJobRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetBackendJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var jobId: String? = null

        internal fun build(): GetBackendJobRequest = GetBackendJobRequest(this)
    }
}
