/*
 * Builds the POST request for ListBackendJobs. The app id and environment name go into the path,
 * and optional filter and paging fields go into a JSON body. Both path values are checked for null
 * before the path is built. The body comes from serializeListBackendJobsOperationBody and carries
 * a JSON Content-Type.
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

internal class ListBackendJobsOperationSerializer : HttpSerializer.NonStreaming<ListBackendJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBackendJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Each require throws IllegalArgumentException on a null path value, so no partial path is
        // ever built.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("job"))
            // For example, appId "a1" and environment "dev" give /backend/a1/job/dev, with no
            // trailing fixed segment.
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
        }
        builder.body = HttpBody.fromBytes(serializeListBackendJobsOperationBody(input))
        // Because the body is at least {}, the header is set unless the caller already supplied
        // Content-Type.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeListBackendJobsOperationBody(input: ListBackendJobsRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    // maxResults is the only numeric field here, declared Integer, while the other four are
    // strings.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Each field is written only when non-null. For example, maxResults 10 alone gives
    // {"maxResults":10}, and an unset request gives {}. operation and status are sent as plain
    // strings.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.operation?.let { field(OPERATION_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
