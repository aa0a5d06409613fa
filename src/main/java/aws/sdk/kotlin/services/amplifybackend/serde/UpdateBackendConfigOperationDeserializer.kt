/*
 * Builds an UpdateBackendConfigResponse from an HTTP call. Error statuses go to
 * throwAmplifyBackendError first. A successful body is read by a private helper that copies three
 * strings and hands the nested loginAuthConfig object to deserializeLoginAuthConfigReqObjDocument.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class UpdateBackendConfigOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBackendConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBackendConfigResponse {
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = UpdateBackendConfigResponse.Builder()
        // A null payload leaves every field unset before correctErrors and build run.
        payload?.let { deserializeUpdateBackendConfigOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Parses with its own JsonDeserializer and writes into the caller's builder, skipping unrecognised
 * keys.
 */
private fun deserializeUpdateBackendConfigOperationBody(builder: UpdateBackendConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val BACKENDMANAGERAPPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendManagerAppId"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    // Declared as Struct, unlike the three String fields, since its value is read as a JSON object
    // by a nested reader.
    val LOGINAUTHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loginAuthConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(BACKENDMANAGERAPPID_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(LOGINAUTHCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                BACKENDMANAGERAPPID_DESCRIPTOR.index -> builder.backendManagerAppId = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                // The nested reader receives this same deserializer, so it reads the
                // loginAuthConfig value in place. It returns an already built
                // LoginAuthConfigReqObj, which is stored directly.
                LOGINAUTHCONFIG_DESCRIPTOR.index -> builder.loginAuthConfig = deserializeLoginAuthConfigReqObjDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
