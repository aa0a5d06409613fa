/*
 * Reads an auth type object that holds a mode enum and a nested settings object. The nested object
 * is handed to the AppSync auth settings deserializer on the same stream.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeBackendApiAuthTypeDocument(deserializer: Deserializer): BackendApiAuthType {
    val builder = BackendApiAuthType.Builder()
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The mode arrives as a JSON string and is mapped through Mode.fromValue.
                MODE_DESCRIPTOR.index -> builder.mode = Mode.fromValue(deserializeString())
                // The nested reader consumes the whole settings object before this loop looks for
                // the next key.
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeBackendApiAppSyncAuthSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
