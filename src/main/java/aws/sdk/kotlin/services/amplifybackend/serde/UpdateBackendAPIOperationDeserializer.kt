package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendApiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateBackendAPIOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBackendApiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBackendApiResponse {
        val response = call.response
        // Non-success statuses go to throwAmplifyBackendError before the body is read as a
        // success response.
        if (!response.status.isSuccess()) {
            throwAmplifyBackendError(context, call, payload)
        }
        val builder = UpdateBackendApiResponse.Builder()
        // A null payload yields a response built from an empty builder.
        if (payload != null) {
            deserializeUpdateBackendAPIOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
