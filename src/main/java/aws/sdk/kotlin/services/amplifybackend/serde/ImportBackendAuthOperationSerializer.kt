/*
 * Builds the POST request for ImportBackendAuth. The app id and environment name go into the path,
 * and up to four optional identifiers go into a JSON body. Both path values are checked before the
 * path is built. The body is serialized by serializeImportBackendAuthOperationBody and labelled as
 * JSON.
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

internal class ImportBackendAuthOperationSerializer : HttpSerializer.NonStreaming<ImportBackendAuthRequest> {
    override fun serialize(context: ExecutionContext, input: ImportBackendAuthRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Each require throws IllegalArgumentException when a path value is null, stopping the
        // build before any segment is added.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("auth"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
            // For example, appId "a1" and environment "dev" give /backend/a1/auth/dev/import.
            add(PercentEncoding.Path.encode("import"))
        }
        builder.body = HttpBody.fromBytes(serializeImportBackendAuthOperationBody(input))
        // Because even an empty request serializes to {}, the body is not empty, and Content-Type
        // is added unless already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeImportBackendAuthOperationBody(input: ImportBackendAuthRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTITYPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityPoolId"))
    val NATIVECLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nativeClientId"))
    val USERPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userPoolId"))
    val WEBCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webClientId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYPOOLID_DESCRIPTOR)
        field(NATIVECLIENTID_DESCRIPTOR)
        field(USERPOOLID_DESCRIPTOR)
        field(WEBCLIENTID_DESCRIPTOR)
    }
    // Each identifier is written only when non-null. For example, setting only userPoolId "p1"
    // gives {"userPoolId":"p1"}, and setting none gives {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.identityPoolId?.let { field(IDENTITYPOOLID_DESCRIPTOR, it) }
        input.nativeClientId?.let { field(NATIVECLIENTID_DESCRIPTOR, it) }
        input.userPoolId?.let { field(USERPOOLID_DESCRIPTOR, it) }
        input.webClientId?.let { field(WEBCLIENTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
