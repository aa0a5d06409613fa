/*
 * Writes an MFA configuration using the same two keys the deserializer reads, and skips null
 * properties.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeCreateBackendAuthMfaConfigDocument(serializer: Serializer, input: CreateBackendAuthMfaConfig) {
    val MFAMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MFAMode"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MFAMODE_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, the form that MfaMode.fromValue reads back.
        input.mfaMode?.let { field(MFAMODE_DESCRIPTOR, it.value) }
        input.settings?.let { field(SETTINGS_DESCRIPTOR, it, ::serializeSettingsDocument) }
    }
}
