/*
 * Turns an UpdateBackendAuthRequest into a POST request builder. Two required labels build the
 * path backend/{appId}/auth/{backendEnvironmentName}. A private helper writes resourceConfig and
 * resourceName into a JSON body, handing resourceConfig to
 * serializeUpdateBackendAuthResourceConfigDocument.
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

internal class UpdateBackendAuthOperationSerializer : HttpSerializer.NonStreaming<UpdateBackendAuthRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBackendAuthRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The require checks run before the path is built. A null appId or backendEnvironmentName
        // throws IllegalArgumentException with the message shown.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        // For appId "a1" and backendEnvironmentName "prod", the path segments are
        // backend/a1/auth/prod.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("auth"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateBackendAuthOperationBody(input))
        // The JSON content type is set only when the body is not HttpBody.Empty and the header is
        // not already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeUpdateBackendAuthOperationBody(input: UpdateBackendAuthRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfig"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCECONFIG_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    // Null properties are skipped, so a request with only resourceName set sends an object with
    // that single key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.resourceConfig?.let { field(RESOURCECONFIG_DESCRIPTOR, it, ::serializeUpdateBackendAuthResourceConfigDocument) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
