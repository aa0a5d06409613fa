package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBackendAPIModelsOperationDeserializer: HttpDeserializer.NonStreaming<GetBackendApiModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBackendApiModelsResponse {
        // Any non-success status throws here. The error function returns Nothing, so the builder
        // below runs only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwGetBackendApiModelsError(context, call, payload)
        }
        val builder = GetBackendApiModelsResponse.Builder()
        // A null payload leaves every response field unset.
        payload?.let { deserializeGetBackendAPIModelsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
