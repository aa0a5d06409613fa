/*
 * Writes a storage resource config as a nested object into a serializer that the caller owns.
 * bucketName is written as a string. permissions is delegated to
 * serializeBackendStoragePermissionsDocument. serviceName is written through its enum value. Each
 * null field is left out.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeCreateBackendStorageResourceConfigDocument(serializer: Serializer, input: CreateBackendStorageResourceConfig) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("permissions"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        // The permissions struct goes to its own writer on the shared serializer, so it nests
        // under permissions.
        input.permissions?.let { field(PERMISSIONS_DESCRIPTOR, it, ::serializeBackendStoragePermissionsDocument) }
        // The enum is written as its value string, not its Kotlin name.
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it.value) }
    }
}
