/*
 * Turns a DeleteBackendStorageRequest into an HTTP POST. The app id and environment name go into
 * the path, and the resource and service names go into a JSON body. The serializer class sets the
 * method, path and headers, then calls serializeDeleteBackendStorageOperationBody for the body
 * bytes.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendStorageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteBackendStorageOperationSerializer : HttpSerializer.NonStreaming<DeleteBackendStorageRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBackendStorageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both URI-bound fields are checked before the path is built, so a null one fails with
        // IllegalArgumentException and no request is returned.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        // Segments are added in order, so appId a1 and environment dev give
        // /backend/a1/storage/dev/remove; the fixed words use path encoding and the two values use
        // label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("storage"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
            add(PercentEncoding.Path.encode("remove"))
        }
        builder.body = HttpBody.fromBytes(serializeDeleteBackendStorageOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteBackendStorageOperationBody(context: ExecutionContext, input: DeleteBackendStorageRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
        val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceName"))
        // The descriptors are built fresh on each call and exist only to name the two JSON keys
        // and their kinds for serializeStruct.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(RESOURCENAME_DESCRIPTOR)
            field(SERVICENAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out rather than written as JSON null, so with both null the
            // body is an empty JSON object; the enum is written as its string value.
            input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
            input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it.value) }
        }
    }

    return serializer.toByteArray()
}
