/*
 * Reads an UpdateBackendStorage HTTP response into an UpdateBackendStorageResponse. deserialize
 * hands non-success statuses to the shared AmplifyBackend error handler and otherwise fills a
 * builder from the JSON body. The private body function maps four known keys, appId,
 * backendEnvironmentName, jobId and status, onto builder properties and skips any other key.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class UpdateBackendStorageOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBackendStorageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBackendStorageResponse {
        // An error status throws here, so the builder is only built for success responses.
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = UpdateBackendStorageResponse.Builder()
        // With no payload, the response is built with all four properties null.
        payload?.let { deserializeUpdateBackendStorageOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

private fun deserializeUpdateBackendStorageOperationBody(builder: UpdateBackendStorageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Example: {"status":"COMPLETED","other":true} sets status, skips other, and stops when
    // findNextFieldIndex returns null at the closing brace. A repeated key overwrites its earlier
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                BACKENDENVIRONMENTNAME_DESCRIPTOR.index -> builder.backendEnvironmentName = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
