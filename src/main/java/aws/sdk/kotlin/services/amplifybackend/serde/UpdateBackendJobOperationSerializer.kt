/*
 * Turns an UpdateBackendJobRequest into an HTTP POST addressed by three path labels, with a JSON
 * body holding the optional operation and status strings. serialize checks every label, builds the
 * percent-encoded path, then calls the private body function. That function writes whichever of
 * the two strings are set into one JSON object.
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

internal class UpdateBackendJobOperationSerializer : HttpSerializer.NonStreaming<UpdateBackendJobRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBackendJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // All three labels are checked before the path is touched, so a missing one throws
        // IllegalArgumentException and no partial request is built.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        require(input.jobId != null) { "jobId is bound to the URI and must not be null" }
        // Example: appId "app", backendEnvironmentName "dev" and jobId "j1" give
        // /backend/app/job/dev/j1; labels use SmithyLabel encoding and the literals use plain path
        // encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("job"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
            add(PercentEncoding.SmithyLabel.encode(input.jobId))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateBackendJobOperationBody(input))
        // Content-Type is added only for a non-empty body and never overrides a value already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeUpdateBackendJobOperationBody(input: UpdateBackendJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unset properties are left out of the JSON rather than sent as null.
        input.operation?.let { field(OPERATION_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
