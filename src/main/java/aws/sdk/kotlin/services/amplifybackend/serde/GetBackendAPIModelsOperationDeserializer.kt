/*
 * Turns the HTTP reply of the get-backend-API-models call into either a
 * GetBackendApiModelsResponse or a thrown exception.
 * GetBackendAPIModelsOperationDeserializer.deserialize checks the status first. A non-success
 * status goes to throwGetBackendApiModelsError, which returns Nothing, so the builder code runs
 * only on success. On success, deserializeGetBackendAPIModelsOperationBody reads the JSON body, if
 * there is one, field by field into a builder, and correctErrors runs before build. The error path
 * parses the restJson1 error code and maps it to one of four typed exceptions or to a generic
 * AmplifyBackendException.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.AmplifyBackendException
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsResponse
import aws.sdk.kotlin.services.amplifybackend.model.Status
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

class GetBackendAPIModelsOperationDeserializer: HttpDeserializer.NonStreaming<GetBackendApiModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBackendApiModelsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetBackendApiModelsError(context, call, payload)
        }
        val builder = GetBackendApiModelsResponse.Builder()
        // A null payload is skipped, so the response is built with all three fields unset instead
        // of failing.
        payload?.let { deserializeGetBackendAPIModelsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun throwGetBackendApiModelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload that was already read is attached to a new response, and that response replaces
    // the original in a copy of the call, so each error deserializer below receives a call whose
    // body is this payload.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // Error code and message are read from the headers and payload. If parsing fails, an
        // AmplifyBackendException is thrown that wraps the cause and carries response metadata but
        // no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AmplifyBackendException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Each branch attaches response and error-detail metadata before throwing. A code that matches
    // no name, including a missing one, falls to the else branch.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val err = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "GatewayTimeoutException" -> {
            val err = GatewayTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "TooManyRequestsException" -> {
            val err = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        else -> {
            // The fallback exception keeps only the parsed message from the error details.
            val err = AmplifyBackendException(errorDetails.message)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
    }
}

internal fun deserializeGetBackendAPIModelsOperationBody(builder: GetBackendApiModelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Their indexes are the values findNextFieldIndex
    // returns for the matching JSON keys.
    val MODELINTROSPECTIONSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelIntrospectionSchema"))
    val MODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("models"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELINTROSPECTIONSCHEMA_DESCRIPTOR)
        field(MODELS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
            // not declared in OBJ_DESCRIPTOR are skipped, so extra fields in the reply do not stop
            // parsing.
            when (findNextFieldIndex()) {
                MODELINTROSPECTIONSCHEMA_DESCRIPTOR.index -> builder.modelIntrospectionSchema = deserializeString()
                MODELS_DESCRIPTOR.index -> builder.models = deserializeString()
                // status arrives as a JSON string and is mapped to the Status type through
                // Status.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
