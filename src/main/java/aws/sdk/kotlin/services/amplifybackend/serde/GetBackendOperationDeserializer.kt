/*
 * Reads the reply to a get-backend call into a GetBackendResponse. deserialize sends any
 * non-success status to throwAmplifyBackendError. If a body is present,
 * deserializeGetBackendOperationBody reads six string keys and one string array from the JSON
 * object into the builder. correctErrors and build then give the result.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetBackendOperationDeserializer : HttpDeserializer.NonStreaming<GetBackendResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBackendResponse {
        // The status check happens first, so an error body is not read as backend data.
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = GetBackendResponse.Builder()
        // A null payload leaves all fields unset, including backendEnvironmentList.
        payload?.let { deserializeGetBackendOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * The builder is filled in place and the function returns nothing.
 */
private fun deserializeGetBackendOperationBody(builder: GetBackendResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // amplifyFeatureFlags and amplifyMetaConfig are read as plain strings and are not parsed
    // further.
    val AMPLIFYFEATUREFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amplifyFeatureFlags"))
    val AMPLIFYMETACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amplifyMetaConfig"))
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val APPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appName"))
    // Declared as a List so deserializeList can read the JSON array under this key.
    val BACKENDENVIRONMENTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("backendEnvironmentList"))
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMPLIFYFEATUREFLAGS_DESCRIPTOR)
        field(AMPLIFYMETACONFIG_DESCRIPTOR)
        field(APPID_DESCRIPTOR)
        field(APPNAME_DESCRIPTOR)
        field(BACKENDENVIRONMENTLIST_DESCRIPTOR)
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AMPLIFYFEATUREFLAGS_DESCRIPTOR.index -> builder.amplifyFeatureFlags = deserializeString()
                AMPLIFYMETACONFIG_DESCRIPTOR.index -> builder.amplifyMetaConfig = deserializeString()
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                APPNAME_DESCRIPTOR.index -> builder.appName = deserializeString()
                // The list is built in full before being assigned. If the key appears twice, the
                // second array replaces the first instead of being appended.
                BACKENDENVIRONMENTLIST_DESCRIPTOR.index -> builder.backendEnvironmentList = deserializer.deserializeList(BACKENDENVIRONMENTLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element throws DeserializationException, so ["dev", null]
                        // fails the whole call while ["dev", "prod"] yields a two-item list.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'BackendEnvironmentList'.")
                        col0.add(el0)
                    }
                    // An empty array yields an empty list, not null.
                    col0
                }
                BACKENDENVIRONMENTNAME_DESCRIPTOR.index -> builder.backendEnvironmentName = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                // null ends the object, and any key without a descriptor is skipped by the else
                // branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
