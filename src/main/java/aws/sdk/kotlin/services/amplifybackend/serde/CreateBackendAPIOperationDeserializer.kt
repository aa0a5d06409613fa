package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.operation.*

internal class CreateBackendAPIOperationDeserializer : HttpDeserializer.NonStreaming<CreateBackendApiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBackendApiResponse {
        if (!call.response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)
        val builder = CreateBackendApiResponse.Builder()
        payload?.let { deserializeCreateBackendAPIOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
