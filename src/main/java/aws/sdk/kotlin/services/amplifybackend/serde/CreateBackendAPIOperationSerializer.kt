/*
 * Turns a CreateBackendApiRequest into a POST HTTP request for the AmplifyBackend service. The
 * class sets the method and builds the path from appId, then calls the body function below, which
 * writes the request's optional fields as one JSON object. The resulting bytes become the request
 * body, and a JSON content type is added only when that body is not empty.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendApiRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CreateBackendAPIOperationSerializer : HttpSerializer.NonStreaming<CreateBackendApiRequest> {
    override fun serialize(context: ExecutionContext, input: CreateBackendApiRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // appId fills a path segment, so a null value throws IllegalArgumentException here, before
        // any URL or body is built.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            // The fixed segments use path encoding and the caller-supplied appId uses label
            // encoding; for appId "abc" the path becomes /backend/abc/api.
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("api"))
        }

        val serializedBody = serializeCreateBackendAPIOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing keeps any Content-Type already present, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty)
            builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

internal fun serializeCreateBackendAPIOperationBody(context: ExecutionContext, input: CreateBackendApiRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call, and the JSON names given here are the keys
    // written on the wire.
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val RESOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfig"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(RESOURCECONFIG_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the object rather than written as JSON null, and
        // resourceConfig is written as a nested object by its own serializer function.
        input.backendEnvironmentName?.let { field(BACKENDENVIRONMENTNAME_DESCRIPTOR, it) }
        input.resourceConfig?.let { field(RESOURCECONFIG_DESCRIPTOR, it, ::serializeBackendApiResourceConfigDocument) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
