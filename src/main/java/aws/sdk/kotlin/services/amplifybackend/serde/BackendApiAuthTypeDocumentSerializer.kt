/*
 * Writes a BackendApiAuthType as a JSON object. The "mode" member carries the enum's string value,
 * and the "settings" member is written by serializeBackendApiAppSyncAuthSettingsDocument.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiAuthType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeBackendApiAuthTypeDocument(serializer: Serializer, input: BackendApiAuthType) {
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    // Fields are written between beginStruct and endStruct, and each one is written only when its
    // property is non-null. If both mode and settings are null, the result is still an empty
    // object.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
            input.settings?.let { field(SETTINGS_DESCRIPTOR, it, ::serializeBackendApiAppSyncAuthSettingsDocument) }
        }
        .endStruct()
}
