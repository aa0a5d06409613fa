/*
 * Builds a RemoveAllBackendsResponse from an HTTP call. Error statuses are routed to
 * throwAmplifyBackendError before any response object exists. Otherwise the JSON body, when
 * present, is read by a private helper that copies the appId, error, jobId, operation and status
 * strings onto the builder, and the builder is then finalised.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class RemoveAllBackendsOperationDeserializer : HttpDeserializer.NonStreaming<RemoveAllBackendsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveAllBackendsResponse {
        // The status check comes first so that an error response goes to throwAmplifyBackendError
        // instead of to this body reader.
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = RemoveAllBackendsResponse.Builder()
        // With a null payload no fields are read, and the response is built from an empty builder.
        payload?.let { deserializeRemoveAllBackendsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

private fun deserializeRemoveAllBackendsOperationBody(builder: RemoveAllBackendsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped. Each listed key maps to one builder property, and a
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
