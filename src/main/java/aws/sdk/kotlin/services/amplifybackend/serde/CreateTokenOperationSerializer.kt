/*
 * Builds the POST request for backend/{appId}/challenge, which has no body and therefore no
 * Content-Type header.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.text.encoding.*

internal class CreateTokenOperationSerializer : HttpSerializer.NonStreaming<CreateTokenRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("challenge"))
        }
        // No body is assigned, so the builder keeps its default body and no content type is added.
        return builder
    }
}
