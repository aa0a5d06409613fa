/*
 * Describes storage as read back: bucket name, permissions, service name, and an imported flag
 * that the create config lacks. imported is a nullable Boolean, so null means unset rather than
 * false. Only the internal build makes it.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBackendStorageResourceConfig private constructor(builder: Builder) {
    public val bucketName: String? = builder.bucketName
    public val imported: Boolean? = builder.imported
    public val permissions: BackendStoragePermissions? = builder.permissions
    public val serviceName: ServiceName? = builder.serviceName

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null
        public var imported: Boolean? = null
        public var permissions: BackendStoragePermissions? = null
        public var serviceName: ServiceName? = null

        internal fun build(): GetBackendStorageResourceConfig = GetBackendStorageResourceConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
