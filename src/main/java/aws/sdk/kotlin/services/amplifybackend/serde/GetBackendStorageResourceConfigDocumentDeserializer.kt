/*
 * Reads one resourceConfig JSON object into a GetBackendStorageResourceConfig, using the
 * deserializer the GetBackendStorage response reader passes in. It loops over keys until
 * findNextFieldIndex returns null. The permissions object is delegated to
 * deserializeBackendStoragePermissionsDocument, and the result is built through correctErrors.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeGetBackendStorageResourceConfigDocument(deserializer: Deserializer): GetBackendStorageResourceConfig {
    val builder = GetBackendStorageResourceConfig.Builder()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val IMPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("imported"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("permissions"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(IMPORTED_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                // imported is read with deserializeBoolean, so this key is expected to hold a JSON
                // boolean.
                IMPORTED_DESCRIPTOR.index -> builder.imported = deserializeBoolean()
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializeBackendStoragePermissionsDocument(deserializer)
                // The descriptor is declared Enum, but the value is read as a string and then
                // mapped to the model type by ServiceName.fromValue.
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = ServiceName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
