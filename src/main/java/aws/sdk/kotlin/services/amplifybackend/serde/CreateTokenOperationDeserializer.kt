/*
 * Turns the HTTP response of a create-token call into a CreateTokenResponse. deserialize sends
 * non-success statuses to throwAmplifyBackendError and passes any payload to the private reader.
 * The reader fills four string fields on the builder, then correctErrors and build produce the
 * result.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class CreateTokenOperationDeserializer : HttpDeserializer.NonStreaming<CreateTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTokenResponse {
        // The error path sees the raw payload before any success-shape parsing is attempted.
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = CreateTokenResponse.Builder()
        // A null payload leaves all four fields unset.
        payload?.let { deserializeCreateTokenOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Works on the caller's builder, so the returned response reflects whatever keys were present.
 */
private fun deserializeCreateTokenOperationBody(builder: CreateTokenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val CHALLENGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("challengeCode"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    // ttl is described and read as a string, so a numeric JSON value is not converted here.
    val TTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ttl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(CHALLENGECODE_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(TTL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends on a null index, and keys that are not registered are skipped, so the
        // reader keeps its place in the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                CHALLENGECODE_DESCRIPTOR.index -> builder.challengeCode = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                TTL_DESCRIPTOR.index -> builder.ttl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
