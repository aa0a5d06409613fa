/*
 * Builds the POST request for backend/{appId}/config. serialize requires appId, adds the three
 * encoded segments, sets a JSON body from the private writer, and adds the content type unless one
 * is already set. The body carries at most the single optional field backendManagerAppId.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.text.encoding.*

internal class CreateBackendConfigOperationSerializer : HttpSerializer.NonStreaming<CreateBackendConfigRequest> {
    override fun serialize(context: ExecutionContext, input: CreateBackendConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // appId forms a path segment, so a null value fails here with IllegalArgumentException
        // before the URL or body is built.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            // The label is encoded with label rules and added as one segment.
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("config"))
        }
        builder.body = HttpBody.fromBytes(serializeCreateBackendConfigOperationBody(input))
        // Any Content-Type set earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * When backendManagerAppId is null, the body is still a JSON object, just with no members.
 */
private fun serializeCreateBackendConfigOperationBody(input: CreateBackendConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val BACKENDMANAGERAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendManagerAppId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKENDMANAGERAPPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.backendManagerAppId?.let { field(BACKENDMANAGERAPPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
