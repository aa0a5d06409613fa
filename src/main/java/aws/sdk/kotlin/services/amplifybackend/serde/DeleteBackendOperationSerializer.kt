/*
 * Turns a DeleteBackendRequest into a POST whose path is built from appId and
 * backendEnvironmentName. No body is set, so no Content-Type header is added.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.text.encoding.*

internal class DeleteBackendOperationSerializer : HttpSerializer.NonStreaming<DeleteBackendRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBackendRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null label makes require throw IllegalArgumentException before the path is built.
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        // appId "a1" and environment "dev" give /backend/a1/environments/dev/remove.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("environments"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
            add(PercentEncoding.Path.encode("remove"))
        }
        return builder
    }
}
