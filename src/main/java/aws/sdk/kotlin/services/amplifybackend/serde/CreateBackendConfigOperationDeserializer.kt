/*
 * Turns the HTTP response of the create-backend-config call into a CreateBackendConfigResponse.
 * The deserializer class checks the status first and passes a failure to throwAmplifyBackendError.
 * Otherwise it fills a new builder from the JSON body when there is one. The body parsing sits in
 * a separate internal function that writes into the caller's builder.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendConfigResponse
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

public class CreateBackendConfigOperationDeserializer : HttpDeserializer.NonStreaming<CreateBackendConfigResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBackendConfigResponse {
            val response = call.response
            // The status check runs before any body parsing, so an error body is never read as a
            // success response.
            if (!response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)

            val builder = CreateBackendConfigResponse.Builder()

            // With a null payload every field stays unset, and the response is built from an empty
            // builder.
            if (payload != null) {
                deserializeCreateBackendConfigOperationBody(builder, payload)
            }

            return builder.correctErrors().build()
        }
    }

/**
 * Sets fields on the given builder instead of returning a value, which leaves the call to build
 * with the caller. Each call makes its own JsonDeserializer over the payload bytes.
 */
internal fun deserializeCreateBackendConfigOperationBody(builder: CreateBackendConfigResponse.Builder, payload: ByteArray) {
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
    // Keys are matched to descriptors by JSON name. For example, the body {"jobId":"j1","extra":1}
    // sets only jobId and skips extra, and the loop ends when the next index is null.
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
