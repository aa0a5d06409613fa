/*
 * Builds a BackendApiResourceConfig from a JSON object by walking its members and filling the
 * matching builder property. The apiName, service and transformSchema members are read as plain
 * strings. The "conflictResolution" and "defaultAuthType" objects go to their own document
 * deserializers, and "additionalAuthTypes" is read as a list of auth-type objects. Unknown members
 * are skipped, and the builder is corrected and built once the object closes.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiAuthType
import aws.sdk.kotlin.services.amplifybackend.model.BackendApiResourceConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBackendApiResourceConfigDocument(deserializer: Deserializer): BackendApiResourceConfig {
    val builder = BackendApiResourceConfig.Builder()
    val ADDITIONALAUTHTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalAuthTypes"))
    val APINAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiName"))
    val CONFLICTRESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conflictResolution"))
    val DEFAULTAUTHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultAuthType"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    val TRANSFORMSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transformSchema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALAUTHTYPES_DESCRIPTOR)
        field(APINAME_DESCRIPTOR)
        field(CONFLICTRESOLUTION_DESCRIPTOR)
        field(DEFAULTAUTHTYPE_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(TRANSFORMSCHEMA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are gathered into a fresh list that is assigned whole. A repeated
                // member therefore replaces the earlier list rather than adding to it, and an
                // empty JSON array yields an empty list.
                ADDITIONALAUTHTYPES_DESCRIPTOR.index -> builder.additionalAuthTypes = deserializer.deserializeList(ADDITIONALAUTHTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<BackendApiAuthType>()
                    while (hasNextElement()) {
                        // A null array element throws DeserializationException instead of being
                        // stored, so the returned list never holds nulls.
                        val el0 = if (nextHasValue()) deserializeBackendApiAuthTypeDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'AdditionalAuthTypes'.")
                        col0.add(el0)
                    }
                    col0
                }
                APINAME_DESCRIPTOR.index -> builder.apiName = deserializeString()
                // Nested objects are read by passing the same deserializer to the matching
                // document function. That function builds the nested model from the current
                // position in the stream.
                CONFLICTRESOLUTION_DESCRIPTOR.index -> builder.conflictResolution = deserializeBackendApiConflictResolutionDocument(deserializer)
                DEFAULTAUTHTYPE_DESCRIPTOR.index -> builder.defaultAuthType = deserializeBackendApiAuthTypeDocument(deserializer)
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                TRANSFORMSCHEMA_DESCRIPTOR.index -> builder.transformSchema = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
