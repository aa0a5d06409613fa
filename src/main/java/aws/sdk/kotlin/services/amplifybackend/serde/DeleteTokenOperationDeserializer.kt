package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.DeleteTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTokenOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTokenResponse {
        val response = call.response
        // Any non-success status throws here, before the body is read as a success shape.
        if (!response.status.isSuccess()) {
            throwDeleteTokenError(context, call, payload)
        }

        val builder = DeleteTokenResponse.Builder()
        // With a null payload the builder stays unfilled, but it still passes through
        // correctErrors and build.
        if (payload != null) {
            deserializeDeleteTokenOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
