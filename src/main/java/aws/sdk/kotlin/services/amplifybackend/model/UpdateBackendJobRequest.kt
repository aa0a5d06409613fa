/*
 * Holds five optional strings, built through the companion invoke. operation and status are plain
 * String? here, not sealed value types, so any text is accepted and nothing is checked before the
 * object is built.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendJobRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val jobId: String? = builder.jobId
    public val operation: String? = builder.operation
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var jobId: String? = null
        public var operation: String? = null
        public var status: String? = null

        internal fun build(): UpdateBackendJobRequest = UpdateBackendJobRequest(this)
    }
}
