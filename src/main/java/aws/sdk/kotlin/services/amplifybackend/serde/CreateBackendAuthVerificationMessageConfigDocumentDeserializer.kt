/*
 * Reads a JSON object into a CreateBackendAuthVerificationMessageConfig. It first builds one field
 * descriptor per JSON name, then loops over the fields the deserializer reports and sets the
 * matching builder property. The nested emailSettings and smsSettings objects go to their own
 * document deserializers on the same deserializer, and the enum arrives as a string.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthVerificationMessageConfig
import aws.sdk.kotlin.services.amplifybackend.model.DeliveryMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCreateBackendAuthVerificationMessageConfigDocument(deserializer: Deserializer): CreateBackendAuthVerificationMessageConfig {
    val builder = CreateBackendAuthVerificationMessageConfig.Builder()
    val DeliveryMethodDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deliveryMethod"))
    val EmailSettingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailSettings"))
    val SmsSettingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("smsSettings"))
    val descriptor = SdkObjectDescriptor.build {
        field(DeliveryMethodDescriptor)
        field(EmailSettingsDescriptor)
        field(SmsSettingsDescriptor)
    }
    // A null index ends the loop, and any index matching none of the three descriptors is skipped,
    // so extra keys don't stop parsing.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The delivery method comes in as a plain string and is turned into the enum
                // through DeliveryMethod.fromValue.
                DeliveryMethodDescriptor.index -> builder.deliveryMethod = deserializeString().let { DeliveryMethod.fromValue(it) }
                EmailSettingsDescriptor.index -> builder.emailSettings = deserializeEmailSettingsDocument(deserializer)
                SmsSettingsDescriptor.index -> builder.smsSettings = deserializeSmsSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder passes through correctErrors before build, even when some fields were never set.
    return builder.correctErrors().build()
}
