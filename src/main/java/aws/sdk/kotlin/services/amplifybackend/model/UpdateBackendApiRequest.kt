/*
 * Holds four optional inputs, including a BackendApiResourceConfig, in an immutable object.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendApiRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val resourceConfig: BackendApiResourceConfig? = builder.resourceConfig
    public val resourceName: String? = builder.resourceName

    public companion object {
        /**
         * Creates a new Builder, applies the caller's block, then calls build(). build() reads
         * each Builder field once into the read-only properties, and fields the block leaves alone
         * stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendApiRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var resourceConfig: BackendApiResourceConfig? = null
        public var resourceName: String? = null

        internal fun build(): UpdateBackendApiRequest = UpdateBackendApiRequest(this)
    }
}
