/*
 * Writes an EmailSettings value as a JSON object with the keys emailMessage and emailSubject onto
 * a serializer the caller passes in, so the object lands inside whatever that serializer is
 * writing.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeEmailSettingsDocument(serializer: Serializer, input: EmailSettings) {
    val EMAILMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("emailMessage"))
    val EMAILSUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("emailSubject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILMESSAGE_DESCRIPTOR)
        field(EMAILSUBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is omitted, so a value with both fields null writes an empty object.
        input.emailMessage?.let { field(EMAILMESSAGE_DESCRIPTOR, it) }
        input.emailSubject?.let { field(EMAILSUBJECT_DESCRIPTOR, it) }
    }
}
