package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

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
