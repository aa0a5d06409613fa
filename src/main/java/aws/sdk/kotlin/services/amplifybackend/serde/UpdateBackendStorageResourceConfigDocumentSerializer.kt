/*
 * Writes an UpdateBackendStorageResourceConfig as one JSON object through the given Serializer. A
 * nested serializer fills "permissions", and "serviceName" is written as its enum's string value.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendStorageResourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeUpdateBackendStorageResourceConfigDocument(serializer: Serializer, input: UpdateBackendStorageResourceConfig) {
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("permissions"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceName"))
    // The object descriptor lists both field descriptors, and beginStruct receives it before any
    // field is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERMISSIONS_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null property writes nothing, so the key is absent rather than JSON null.
            input.permissions?.let { field(PERMISSIONS_DESCRIPTOR, it, ::serializeBackendStoragePermissionsDocument) }
            // it.value writes the enum's wire string, not its Kotlin name.
            input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it.value) }
        }
        .endStruct()
}
