/*
 * Reads the HTTP response of the DeleteToken operation. A success status fills a
 * DeleteTokenResponse from the JSON body, and any other status goes to throwDeleteTokenError,
 * which never returns. That function parses the error code, picks a typed exception deserializer
 * for four known codes or a generic AmplifyBackendException otherwise, and attaches error metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.AmplifyBackendException
import aws.sdk.kotlin.services.amplifybackend.model.DeleteTokenResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class DeleteTokenOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTokenResponse {
        val response = call.response
        // A non-success status throws here, so the builder below only ever sees success bodies.
        if (!response.status.isSuccess()) {
            throwDeleteTokenError(context, call, payload)
        }

        val builder = DeleteTokenResponse.Builder()
        // A null payload leaves every field unset, and the response is still built.
        if (payload != null) {
            deserializeDeleteTokenOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteTokenError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with a response that wraps the already-read payload, so the per-code
    // deserializers can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be read as a restJson1 error becomes a generic exception with the parse
    // failure as its cause; metadata is set but carries no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AmplifyBackendException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The chosen exception is thrown rather than returned, and an unknown or missing code falls to
    // AmplifyBackendException with the parsed message.
    throw when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GatewayTimeoutException" -> GatewayTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AmplifyBackendException(errorDetails.message)
    }.also {
        // Metadata from the wrapped response and the parsed details is attached to whichever
        // exception was chosen.
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

internal fun deserializeDeleteTokenOperationBody(builder: DeleteTokenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ISSUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isSuccess"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISSUCCESS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null; unknown keys are skipped, and a
        // repeated isSuccess key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ISSUCCESS_DESCRIPTOR.index -> builder.isSuccess = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
