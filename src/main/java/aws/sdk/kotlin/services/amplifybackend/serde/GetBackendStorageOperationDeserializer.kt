/*
 * Turns a GetBackendStorage HTTP response into a GetBackendStorageResponse. deserialize first
 * sends any non-success status to throwAmplifyBackendError. Otherwise, when a payload exists,
 * deserializeGetBackendStorageOperationBody fills a fresh builder from the JSON object, and the
 * builder is passed through correctErrors and built. The nested resourceConfig object is handed to
 * deserializeGetBackendStorageResourceConfigDocument, which keeps reading from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class GetBackendStorageOperationDeserializer : HttpDeserializer.NonStreaming<GetBackendStorageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBackendStorageResponse {
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = GetBackendStorageResponse.Builder()
        // A null payload skips parsing entirely, so the response is built from an empty builder.
        payload?.let { deserializeGetBackendStorageOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

private fun deserializeGetBackendStorageOperationBody(builder: GetBackendStorageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val RESOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfig"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(RESOURCECONFIG_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    // Each descriptor must also be registered in OBJ_DESCRIPTOR, because the loop below matches
    // keys by descriptor index.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order. A key seen twice keeps its last value, unknown keys are
            // skipped with skipValue, and a null index marks the end of the object.
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                BACKENDENVIRONMENTNAME_DESCRIPTOR.index -> builder.backendEnvironmentName = deserializeString()
                RESOURCECONFIG_DESCRIPTOR.index -> builder.resourceConfig = deserializeGetBackendStorageResourceConfigDocument(deserializer)
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
