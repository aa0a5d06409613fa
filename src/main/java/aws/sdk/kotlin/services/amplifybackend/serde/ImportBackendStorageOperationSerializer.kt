/*
 * Builds the POST request for ImportBackendStorage. The app id and environment name go into the
 * path, and a bucket name and service name go into a JSON body. Both path values are checked
 * first. The body comes from serializeImportBackendStorageOperationBody and is labelled as JSON.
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

internal class ImportBackendStorageOperationSerializer : HttpSerializer.NonStreaming<ImportBackendStorageRequest> {
    override fun serialize(context: ExecutionContext, input: ImportBackendStorageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // require throws IllegalArgumentException for either null path value, before the path is
        // touched.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("storage"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
            // For example, appId "a1" and environment "dev" give /backend/a1/storage/dev/import.
            add(PercentEncoding.Path.encode("import"))
        }
        builder.body = HttpBody.fromBytes(serializeImportBackendStorageOperationBody(input))
        // The serialized body is at least {}, so the Content-Type header is set whenever the
        // caller has not already set one.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeImportBackendStorageOperationBody(input: ImportBackendStorageRequest): ByteArray {
    val serializer = JsonSerializer()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        // serviceName is written as its value string, not the enum object itself, which pairs with
        // ServiceName.fromValue on the reading side. A null serviceName omits the key.
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
