/*
 * Builds the POST request that clones a backend environment. appId and backendEnvironmentName go
 * into the URL path, and targetEnvironmentName goes into a JSON body. Both path values must be
 * non-null before any path segment is written.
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

internal class CloneBackendOperationSerializer : HttpSerializer.NonStreaming<CloneBackendRequest> {
    override fun serialize(context: ExecutionContext, input: CloneBackendRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null path label fails here with IllegalArgumentException before the URL is touched.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        // Produces backend/{appId}/environments/{backendEnvironmentName}/clone. The two labels are
        // encoded with SmithyLabel rules, while the fixed segments use Path rules.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("environments"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
            add(PercentEncoding.Path.encode("clone"))
        }
        builder.body = HttpBody.fromBytes(serializeCloneBackendOperationBody(input))
        // The JSON body is always set from the serializer output. Content-Type is added only when
        // the body is not Empty and no Content-Type header is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeCloneBackendOperationBody(input: CloneBackendRequest): ByteArray {
    val serializer = JsonSerializer()
    val TARGETENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetEnvironmentName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETENVIRONMENTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null target environment name leaves the key out of the object.
        input.targetEnvironmentName?.let { field(TARGETENVIRONMENTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
