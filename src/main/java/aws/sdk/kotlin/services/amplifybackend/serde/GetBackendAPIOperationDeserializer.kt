/*
 * Turns the HTTP reply of the get-backend-API call into a GetBackendApiResponse. deserialize hands
 * non-success replies to throwAmplifyBackendError. For successful replies,
 * deserializeGetBackendAPIOperationBody reads the JSON body into a builder, which then goes
 * through correctErrors before build. The body reader matches five known keys, including one
 * nested object, and skips everything else.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetBackendAPIOperationDeserializer: HttpDeserializer.NonStreaming<GetBackendApiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBackendApiResponse {
        // Failures go to throwAmplifyBackendError, which never returns. A successful call with no
        // payload yields a response with all fields unset.
        if (!call.response.status.isSuccess()) {
            throwAmplifyBackendError(context, call, payload)
        }
        val builder = GetBackendApiResponse.Builder()
        payload?.let { deserializeGetBackendAPIOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeGetBackendAPIOperationBody(builder: GetBackendApiResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Each descriptor's index is what
    // findNextFieldIndex reports when its JSON key is found.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    // resourceConfig is the only nested value, so it is marked SerialKind.Struct instead of
    // String.
    val RESOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfig"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(RESOURCECONFIG_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null means the object has ended and stops the loop. Unknown keys are skipped with
            // skipValue.
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                BACKENDENVIRONMENTNAME_DESCRIPTOR.index -> builder.backendEnvironmentName = deserializeString()
                // In a successful reply, error is stored as an ordinary string field and does not
                // trigger the exception path.
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                // The nested document is parsed on the same deserializer, so
                // deserializeBackendApiResourceConfigDocument must consume the whole nested object
                // before the loop looks for the next field.
                RESOURCECONFIG_DESCRIPTOR.index -> builder.resourceConfig = deserializeBackendApiResourceConfigDocument(deserializer)
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
