/*
 * Reads an EmailSettings value out of a JSON object supplied through the given deserializer. It
 * fills a builder field by field and builds the result once the object's fields run out.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.EmailSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEmailSettingsDocument(deserializer: Deserializer): EmailSettings {
    val builder = EmailSettings.Builder()
    val EMAILMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("emailMessage"))
    val EMAILSUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("emailSubject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILMESSAGE_DESCRIPTOR)
        field(EMAILSUBJECT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // emailMessage and emailSubject are read as strings; other keys are skipped, and a key
            // that appears twice keeps its last value.
            when (findNextFieldIndex()) {
                EMAILMESSAGE_DESCRIPTOR.index -> builder.emailMessage = deserializeString()
                EMAILSUBJECT_DESCRIPTOR.index -> builder.emailSubject = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the object stay unset on the builder, and correctErrors runs before build
    // on every path.
    builder.correctErrors()
    return builder.build()
}
