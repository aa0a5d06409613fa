/*
 * Holds an immutable pair of optional storage settings, permissions and a service name, which can
 * be created only through the nested Builder because the constructor is private.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendStorageResourceConfig private constructor(builder: Builder) {
    public val permissions: BackendStoragePermissions? = builder.permissions
    public val serviceName: ServiceName? = builder.serviceName

    public companion object {
        /**
         * Runs the block on a fresh Builder, so any property the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendStorageResourceConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var permissions: BackendStoragePermissions? = null
        public var serviceName: ServiceName? = null

        internal fun build(): UpdateBackendStorageResourceConfig = UpdateBackendStorageResourceConfig(this)
    }
}
