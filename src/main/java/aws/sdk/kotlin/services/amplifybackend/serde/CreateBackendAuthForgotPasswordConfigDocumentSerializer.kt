/*
 * Writes a CreateBackendAuthForgotPasswordConfig as a JSON object using the same key names that
 * the matching deserializer reads. Nested email and SMS settings are written by passing them to
 * their own serializer functions.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthForgotPasswordConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateBackendAuthForgotPasswordConfigDocument(serializer: Serializer, input: CreateBackendAuthForgotPasswordConfig) {
    val DELIVERYMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deliveryMethod"))
    val EMAILSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailSettings"))
    val SMSSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("smsSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYMETHOD_DESCRIPTOR)
        field(EMAILSETTINGS_DESCRIPTOR)
        field(SMSSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an unset value produces no key
        // rather than a JSON null. The enum is written as its value string, which
        // DeliveryMethod.fromValue reads back.
        input.deliveryMethod?.let { field(DELIVERYMETHOD_DESCRIPTOR, it.value) }
        input.emailSettings?.let { field(EMAILSETTINGS_DESCRIPTOR, it, ::serializeEmailSettingsDocument) }
        input.smsSettings?.let { field(SMSSETTINGS_DESCRIPTOR, it, ::serializeSmsSettingsDocument) }
    }
}
