/*
 * Turns a GenerateBackendApiModelsRequest into a POST to
 * /backend/{appId}/api/{backendEnvironmentName}/generateModels with a JSON body. serialize checks
 * and encodes both path labels first. It then passes the context and request to
 * serializeGenerateBackendAPIModelsOperationBody. Last, it sets Content-Type when the resulting
 * body is not empty.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.GenerateBackendApiModelsRequest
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

/**
 * Holds no fields, and every call starts from a fresh HttpRequestBuilder.
 */
internal class GenerateBackendAPIModelsOperationSerializer : HttpSerializer.NonStreaming<GenerateBackendApiModelsRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateBackendApiModelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // require throws IllegalArgumentException for a null label and lets the encode calls treat
        // the value as non-null.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        // With appId "a1" and environment "dev" the path is /backend/a1/api/dev/generateModels.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("api"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
            add(PercentEncoding.Path.encode("generateModels"))
        }
        // The body is built after the path checks, so a null label fails before any JSON is
        // produced.
        builder.body = HttpBody.fromBytes(serializeGenerateBackendAPIModelsOperationBody(context, input))
        // The header depends on the body being non-empty, and setMissing does not replace a
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Builds the JSON request body. resourceName is the only body field; appId and
 * backendEnvironmentName go in the URI instead.
 */
internal fun serializeGenerateBackendAPIModelsOperationBody(context: ExecutionContext, input: GenerateBackendApiModelsRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    // The object descriptor lists the field descriptors the struct writer uses to name each key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceName is left out of the object rather than written as JSON null, so the
        // body can be an empty object.
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
