package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateBackendConfigOperationDeserializer : HttpDeserializer.NonStreaming<CreateBackendConfigResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateBackendConfigResponse {
            val response = call.response
            // Non-success statuses go to the error path before any response body is parsed.
            if (!response.status.isSuccess()) throwAmplifyBackendError(context, call, payload)

            val builder = CreateBackendConfigResponse.Builder()

            // With no payload, the response keeps only what the builder starts with.
            if (payload != null) {
                deserializeCreateBackendConfigOperationBody(builder, payload)
            }

            return builder.correctErrors().build()
        }
    }
