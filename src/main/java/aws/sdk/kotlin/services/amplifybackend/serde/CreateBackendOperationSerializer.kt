/*
 * Builds the POST request that creates a backend. Unlike the other operations, the path is just
 * backend and appId travels in the JSON body. serialize adds the single segment, fills the body
 * from the private writer, and adds a JSON content type unless one is already set. The writer
 * emits five optional fields and delegates resourceConfig to serializeResourceConfigDocument.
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

internal class CreateBackendOperationSerializer : HttpSerializer.NonStreaming<CreateBackendRequest> {
    override fun serialize(context: ExecutionContext, input: CreateBackendRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // appId is not part of the URI here, so there is no require check and a null appId does
        // not fail.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
        }
        builder.body = HttpBody.fromBytes(serializeCreateBackendOperationBody(input))
        // setMissing keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Each null field, including appId, is omitted from the JSON rather than written as null.
 */
private fun serializeCreateBackendOperationBody(input: CreateBackendRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val APPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appName"))
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val RESOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfig"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(APPNAME_DESCRIPTOR)
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(RESOURCECONFIG_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
        input.appName?.let { field(APPNAME_DESCRIPTOR, it) }
        input.backendEnvironmentName?.let { field(BACKENDENVIRONMENTNAME_DESCRIPTOR, it) }
        // The nested resource config is written by serializeResourceConfigDocument into the same
        // serializer, under the resourceConfig key.
        input.resourceConfig?.let { field(RESOURCECONFIG_DESCRIPTOR, it, ::serializeResourceConfigDocument) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
