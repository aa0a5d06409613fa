/*
 * Decodes the reply of the UpdateBackendAPI operation into an UpdateBackendApiResponse.
 * deserialize checks the HTTP status first and passes non-success replies to
 * throwAmplifyBackendError. On success it fills a builder from the JSON body with
 * deserializeUpdateBackendAPIOperationBody, runs correctErrors and builds. The body reader maps
 * six string keys onto builder properties by name, so key order in the JSON does not matter, and
 * it skips all other keys.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendApiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateBackendAPIOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBackendApiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBackendApiResponse {
        val response = call.response
        // Non-success statuses go to throwAmplifyBackendError before the body is read as a
        // success response.
        if (!response.status.isSuccess()) {
            throwAmplifyBackendError(context, call, payload)
        }
        val builder = UpdateBackendApiResponse.Builder()
        // A success reply with no payload yields a response in which no body fields were read.
        if (payload != null) {
            deserializeUpdateBackendAPIOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared internal rather than private, so it can be called from elsewhere in the module and not
 * only from the deserializer above.
 */
internal fun deserializeUpdateBackendAPIOperationBody(builder: UpdateBackendApiResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Each matched key assigns its builder property, so if a key appears twice the later value
    // wins. For example, {"jobId":"a","jobId":"b"} leaves jobId as "b".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                BACKENDENVIRONMENTNAME_DESCRIPTOR.index -> builder.backendEnvironmentName = deserializeString()
                // The error value is read like any other string field of a success body; its
                // presence does not change what deserialize returns.
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // A null index marks the end of the object and is the loop's only exit. Keys that
                // are not registered fall to skipValue so parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
