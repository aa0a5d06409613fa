/*
 * Turns a RemoveAllBackendsRequest into a POST request builder: appId goes into the URL path, and
 * cleanAmplifyApp goes into a JSON body produced by a private helper.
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

internal class RemoveAllBackendsOperationSerializer : HttpSerializer.NonStreaming<RemoveAllBackendsRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveAllBackendsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // If appId is null, require throws IllegalArgumentException before any path is built,
        // since the path cannot be formed without it.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        // For appId "abc" the segments form backend/abc/remove. appId is encoded as a label, while
        // the fixed words use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("remove"))
        }
        builder.body = HttpBody.fromBytes(serializeRemoveAllBackendsOperationBody(input))
        // setMissing leaves any Content-Type that is already present untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeRemoveAllBackendsOperationBody(input: RemoveAllBackendsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLEANAMPLIFYAPP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("cleanAmplifyApp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLEANAMPLIFYAPP_DESCRIPTOR)
    }
    // When cleanAmplifyApp is null, the struct is written with no fields.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cleanAmplifyApp?.let { field(CLEANAMPLIFYAPP_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
