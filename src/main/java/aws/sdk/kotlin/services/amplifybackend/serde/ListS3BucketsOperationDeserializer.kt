/*
 * Converts a ListS3Buckets HTTP response into a ListS3BucketsResponse. A non-success status goes
 * to throwAmplifyBackendError. On success the payload, when present, fills a builder that
 * correctErrors processes before build. Each entry of the buckets array is read by
 * deserializeS3BucketInfoDocument on the shared deserializer, and nextToken is copied through as a
 * string.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListS3BucketsOperationDeserializer : HttpDeserializer.NonStreaming<ListS3BucketsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListS3BucketsResponse {
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = ListS3BucketsResponse.Builder()
        // Without a payload, buckets and nextToken both stay unset.
        payload?.let { deserializeListS3BucketsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

private fun deserializeListS3BucketsOperationBody(builder: ListS3BucketsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("buckets"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each occurrence of the key, so an empty array gives an
                // empty list and a repeated key replaces the earlier list.
                BUCKETS_DESCRIPTOR.index -> builder.buckets = deserializer.deserializeList(BUCKETS_DESCRIPTOR) {
                    val col0 = mutableListOf<S3BucketInfo>()
                    while (hasNextElement()) {
                        // A null entry throws DeserializationException rather than being dropped;
                        // for example, [null] fails on its first element.
                        val el0 = if (nextHasValue()) deserializeS3BucketInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Buckets'.")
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
