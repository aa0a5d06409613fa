/*
 * Converts a ListBackendJobs HTTP response into a ListBackendJobsResponse. Error statuses go to
 * throwAmplifyBackendError, and any payload is parsed into a builder that correctErrors processes
 * before build. Each element of the jobs array is read by deserializeBackendJobRespObjDocument on
 * the shared deserializer. nextToken is copied through as a string.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListBackendJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListBackendJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBackendJobsResponse {
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = ListBackendJobsResponse.Builder()
        // A null payload leaves both jobs and nextToken unset.
        payload?.let { deserializeListBackendJobsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

private fun deserializeListBackendJobsOperationBody(builder: ListBackendJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built fresh each time the key appears, so a repeated jobs key
                // replaces the earlier list. An empty JSON array yields an empty list, not null.
                JOBS_DESCRIPTOR.index -> builder.jobs = deserializer.deserializeList(JOBS_DESCRIPTOR) {
                    val col0 = mutableListOf<BackendJobRespObj>()
                    while (hasNextElement()) {
                        // A null element in the array throws DeserializationException; for
                        // example, [obj, null] fails on the second element instead of skipping it.
                        val el0 = if (nextHasValue()) deserializeBackendJobRespObjDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Jobs'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
