/*
 * Writes a CreateBackendAuthVerificationMessageConfig as a JSON object, using the same three JSON
 * names as the matching deserializer. Each property is written only when it is non-null, so a
 * missing setting leaves out its key entirely. Nested settings go through their own document
 * serializer functions.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthVerificationMessageConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateBackendAuthVerificationMessageConfigDocument(serializer: Serializer, input: CreateBackendAuthVerificationMessageConfig) {
    val DeliveryMethodDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deliveryMethod"))
    val EmailSettingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailSettings"))
    val SmsSettingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("smsSettings"))
    // These names must stay in step with the deserializer's descriptors, because a key it doesn't
    // recognise is skipped on reading.
    val descriptor = SdkObjectDescriptor.build {
        field(DeliveryMethodDescriptor)
        field(EmailSettingsDescriptor)
        field(SmsSettingsDescriptor)
    }
    serializer.serializeStruct(descriptor) {
        // Writing it.value puts out the enum's string form, which is the same string that
        // DeliveryMethod.fromValue reads back.
        input.deliveryMethod?.let { field(DeliveryMethodDescriptor, it.value) }
        input.emailSettings?.let { field(EmailSettingsDescriptor, it, ::serializeEmailSettingsDocument) }
        input.smsSettings?.let { field(SmsSettingsDescriptor, it, ::serializeSmsSettingsDocument) }
    }
}
