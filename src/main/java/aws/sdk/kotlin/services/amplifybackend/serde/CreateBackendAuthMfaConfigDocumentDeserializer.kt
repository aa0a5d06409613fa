/*
 * Reads an MFA configuration object. The MFAMode key is mapped through MfaMode.fromValue, and the
 * nested settings object is read by deserializeSettingsDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeCreateBackendAuthMfaConfigDocument(deserializer: Deserializer): CreateBackendAuthMfaConfig {
    val builder = CreateBackendAuthMfaConfig.Builder()
    // The JSON key is upper-case MFAMode while the builder property is mfaMode; only the exact
    // JSON spelling is recognised.
    val MFAMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MFAMode"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("settings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MFAMODE_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MFAMODE_DESCRIPTOR.index -> builder.mfaMode = MfaMode.fromValue(deserializeString())
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
