/*
 * Builds a RemoveBackendConfigResponse from an HTTP call. It sends error statuses to
 * throwAmplifyBackendError and otherwise reads only the error string from the JSON body.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class RemoveBackendConfigOperationDeserializer : HttpDeserializer.NonStreaming<RemoveBackendConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveBackendConfigResponse {
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = RemoveBackendConfigResponse.Builder()
        // A null payload leaves error unset on the built response.
        payload?.let { deserializeRemoveBackendConfigOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Reads the payload with its own JsonDeserializer and writes into the caller's builder. Keys other
 * than error are skipped, and a repeated error key keeps the last value.
 */
private fun deserializeRemoveBackendConfigOperationBody(builder: RemoveBackendConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERROR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
