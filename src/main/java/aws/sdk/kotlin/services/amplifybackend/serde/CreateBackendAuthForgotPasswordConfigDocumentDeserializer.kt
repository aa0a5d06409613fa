/*
 * Reads a JSON object into a CreateBackendAuthForgotPasswordConfig. It builds one field descriptor
 * per JSON key and walks the object's fields in whatever order they arrive, copying each
 * recognized value into a builder. Nested email and SMS settings objects are handed to their own
 * document deserializers. The builder is finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthForgotPasswordConfig
import aws.sdk.kotlin.services.amplifybackend.model.DeliveryMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCreateBackendAuthForgotPasswordConfigDocument(deserializer: Deserializer): CreateBackendAuthForgotPasswordConfig {
    val builder = CreateBackendAuthForgotPasswordConfig.Builder()
    // This descriptor's index is what findNextFieldIndex returns when it reads the
    // "deliveryMethod" key, so the when branches below match on these indices rather than on key
    // strings.
    val DELIVERYMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deliveryMethod"))
    val EMAILSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailSettings"))
    val SMSSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("smsSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYMETHOD_DESCRIPTOR)
        field(EMAILSETTINGS_DESCRIPTOR)
        field(SMSSETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DELIVERYMETHOD_DESCRIPTOR.index -> builder.deliveryMethod = DeliveryMethod.fromValue(deserializeString())
                EMAILSETTINGS_DESCRIPTOR.index -> builder.emailSettings = deserializeEmailSettingsDocument(deserializer)
                SMSSETTINGS_DESCRIPTOR.index -> builder.smsSettings = deserializeSmsSettingsDocument(deserializer)
                // A null index means no fields remain, and it is the loop's only exit. Keys not
                // declared in OBJ_DESCRIPTOR go to skipValue, so the reader moves past their
                // values and parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()

    return builder.build()
}
