/*
 * Writes Settings as a JSON object, with mfaTypes as a list of strings and smsMessage as a string.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeSettingsDocument(serializer: Serializer, input: Settings) {
    val MFATYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mfaTypes"))
    val SMSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smsMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MFATYPES_DESCRIPTOR)
        field(SMSMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each enum element is written as its value string. A null list is omitted, while an empty
        // non-null list still passes let and is written.
        input.mfaTypes?.let { listField(MFATYPES_DESCRIPTOR, it) { s, v -> s.serializeString(v.value) } }
        input.smsMessage?.let { field(SMSMESSAGE_DESCRIPTOR, it) }
    }
}
