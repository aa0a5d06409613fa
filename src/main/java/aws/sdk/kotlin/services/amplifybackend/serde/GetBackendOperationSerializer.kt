/*
 * Builds the HTTP request for GetBackend. The request is a POST, the app id goes into the URL
 * path, and the optional environment name goes into a JSON body. serialize sets the method and
 * checks appId. It then fills the path and attaches the bytes produced by
 * serializeGetBackendOperationBody.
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

internal class GetBackendOperationSerializer : HttpSerializer.NonStreaming<GetBackendRequest> {
    override fun serialize(context: ExecutionContext, input: GetBackendRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // require throws IllegalArgumentException for a null appId before any path segment is
        // added, so a request is never built with that segment missing.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            // Fixed words use path encoding and the caller's value uses label encoding; for
            // example, appId "a1" gives /backend/a1/details.
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("details"))
        }
        builder.body = HttpBody.fromBytes(serializeGetBackendOperationBody(input))
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeGetBackendOperationBody(input: GetBackendRequest): ByteArray {
    val serializer = JsonSerializer()
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name leaves the key out entirely, so the body is then an empty JSON object, not
        // one holding a null value.
        input.backendEnvironmentName?.let { field(BACKENDENVIRONMENTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
