/*
 * Names the app, the source environment and the target environment for cloneBackend. All three are
 * nullable, and the Builder has no correctErrors, so build copies them as they are, nulls
 * included.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloneBackendRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val targetEnvironmentName: String? = builder.targetEnvironmentName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloneBackendRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var targetEnvironmentName: String? = null

        internal fun build(): CloneBackendRequest = CloneBackendRequest(this)
    }
}
