/*
 * Writes SmsSettings as a JSON object with the single key smsMessage, omitting the key entirely
 * when smsMessage is null.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeSmsSettingsDocument(serializer: Serializer, input: SmsSettings) {
    val SMSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smsMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SMSMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.smsMessage?.let { field(SMSMESSAGE_DESCRIPTOR, it) }
    }
}
