/*
 * Builds the HTTP POST for DeleteToken, putting the app id and session id into the path. No body
 * is ever set, so unlike the storage delete no Content-Type header is added.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.DeleteTokenRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteTokenOperationSerializer : HttpSerializer.NonStreaming<DeleteTokenRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Null path values fail here with IllegalArgumentException before any segment is added.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.sessionId != null) { "sessionId is bound to the URI and must not be null" }
        // For appId a1 and sessionId s9 the path is /backend/a1/challenge/s9/remove; only the two
        // values use label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("challenge"))
            add(PercentEncoding.SmithyLabel.encode(input.sessionId))
            add(PercentEncoding.Path.encode("remove"))
        }
        return builder
    }
}
