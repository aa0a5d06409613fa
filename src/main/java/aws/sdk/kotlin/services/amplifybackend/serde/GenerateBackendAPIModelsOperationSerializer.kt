package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.text.encoding.*

internal class GenerateBackendAPIModelsOperationSerializer : HttpSerializer.NonStreaming<GenerateBackendApiModelsRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateBackendApiModelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        require(input.appId != null) { "appId is bound to the URI and must not be null" }
        require(input.backendEnvironmentName != null) { "backendEnvironmentName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("backend"))
            add(PercentEncoding.SmithyLabel.encode(input.appId))
            add(PercentEncoding.Path.encode("api"))
            add(PercentEncoding.SmithyLabel.encode(input.backendEnvironmentName))
            add(PercentEncoding.Path.encode("generateModels"))
        }
        builder.body = HttpBody.fromBytes(serializeGenerateBackendAPIModelsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
