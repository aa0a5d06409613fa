/*
 * Turns the HTTP reply of the create-backend-API operation into a CreateBackendApiResponse or a
 * thrown exception. A non-success status goes to throwAmplifyBackendError, which parses the
 * restJson1 error and throws either a code-specific exception or a generic one. On success, the
 * JSON body, when present, is read key by key into a response builder.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.AmplifyBackendException
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendApiResponse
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

internal class CreateBackendAPIOperationDeserializer : HttpDeserializer.NonStreaming<CreateBackendApiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBackendApiResponse {
        // throwAmplifyBackendError returns Nothing, so only a success status reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = CreateBackendApiResponse.Builder()
        // A missing body leaves every response field null instead of failing.
        payload?.let { deserializeCreateBackendAPIOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Throws on every path. The parsed error code picks one of four specific exceptions, and any other
 * code yields an AmplifyBackendException carrying the parsed message.
 */
internal fun throwAmplifyBackendError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt response carries the payload bytes passed in, so the per-code deserializers and
    // the error metadata all work from that same buffer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The code and message are read from the given headers and payload. If that throws, the
    // failure becomes the cause of a generic exception that gets response metadata but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw AmplifyBackendException("Failed to parse response as 'restJson1' error", e)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes are compared as exact strings. Each matched branch deserializes its exception from the
    // wrapped call, then attaches the response and parsed details before throwing.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val e = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "GatewayTimeoutException" -> {
            val e = GatewayTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "NotFoundException" -> {
            val e = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "TooManyRequestsException" -> {
            val e = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    // Reached only when no branch above matched; the parsed details still go into the metadata.
    throw AmplifyBackendException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

/**
 * Each descriptor names one JSON key. The struct loop below maps the index returned by
 * findNextFieldIndex back to the builder property for that key.
 */
internal fun deserializeCreateBackendAPIOperationBody(builder: CreateBackendApiResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown keys
    // are skipped, and a key seen twice keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                BACKENDENVIRONMENTNAME_DESCRIPTOR.index -> builder.backendEnvironmentName = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
