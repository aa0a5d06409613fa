/*
 * Turns an UpdateBackendConfigRequest into an HTTP POST whose path carries the app id and whose
 * JSON body carries only the optional login auth config. serialize builds the method, path and
 * headers, then calls the private body function. That function writes one JSON object through
 * descriptor-driven serialization and hands the nested struct to
 * serializeLoginAuthConfigReqObjDocument.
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

internal class UpdateBackendConfigOperationSerializer : HttpSerializer.NonStreaming<UpdateBackendConfigRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBackendConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Throws IllegalArgumentException before any URL or body is built, because appId is the
        // only path label and cannot be left out.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            // Example: appId "app" gives the path /backend/app/config/update; the label uses
            // SmithyLabel encoding and the literal segments use plain path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("config"))
            add(PercentEncoding.Path.encode("update"))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateBackendConfigOperationBody(input))
        // setMissing keeps any Content-Type that is already present, and an Empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeUpdateBackendConfigOperationBody(input: UpdateBackendConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGINAUTHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loginAuthConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGINAUTHCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null loginAuthConfig leaves the key out of the object instead of writing a JSON null.
        input.loginAuthConfig?.let { field(LOGINAUTHCONFIG_DESCRIPTOR, it, ::serializeLoginAuthConfigReqObjDocument) }
    }
    return serializer.toByteArray()
}
