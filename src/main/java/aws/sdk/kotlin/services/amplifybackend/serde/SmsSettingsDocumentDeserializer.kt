/*
 * Reads a JSON object into SmsSettings, keeping only smsMessage and skipping every other key
 * through skipValue.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeSmsSettingsDocument(deserializer: Deserializer): SmsSettings {
    val builder = SmsSettings.Builder()
    val SMSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smsMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SMSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If smsMessage appears more than once, the last value wins. If it is absent, the
                // property stays unset when build runs.
                SMSMESSAGE_DESCRIPTOR.index -> builder.smsMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
