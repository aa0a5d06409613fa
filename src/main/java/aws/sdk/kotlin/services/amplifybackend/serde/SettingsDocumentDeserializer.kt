/*
 * Reads a JSON object into Settings. smsMessage is a plain string, while mfaTypes is read as a
 * list whose string entries are each converted with MfaTypesElement.fromValue.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeSettingsDocument(deserializer: Deserializer): Settings {
    val builder = Settings.Builder()
    val MFATYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mfaTypes"))
    val SMSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smsMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MFATYPES_DESCRIPTOR)
        field(SMSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested list is read through the outer deserializer, and a new list is built
                // each time, so a repeated mfaTypes key replaces the earlier list rather than
                // adding to it.
                MFATYPES_DESCRIPTOR.index -> builder.mfaTypes = deserializer.deserializeList(MFATYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<MfaTypesElement>()
                    while (hasNextElement()) {
                        // A JSON null inside the list raises DeserializationException. For
                        // example, a two-entry list whose second entry is null fails on that
                        // second entry.
                        val el0 = if (nextHasValue()) MfaTypesElement.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'MfaTypes'.")
                        col0.add(el0)
                    }
                    col0
                }
                SMSMESSAGE_DESCRIPTOR.index -> builder.smsMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
