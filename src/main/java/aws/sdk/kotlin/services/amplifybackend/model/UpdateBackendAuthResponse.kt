/*
 * Holds six nullable strings copied once from the Builder into read-only properties. Only this
 * module can create instances, because the constructor is private and build() is internal.
 * correctErrors returns the builder as is, so a missing field stays null and is not filled in.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendAuthResponse private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val error: String? = builder.error
    public val jobId: String? = builder.jobId
    public val operation: String? = builder.operation
    public val status: String? = builder.status

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var error: String? = null
        public var jobId: String? = null
        public var operation: String? = null
        public var status: String? = null

        internal fun build(): UpdateBackendAuthResponse = UpdateBackendAuthResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
