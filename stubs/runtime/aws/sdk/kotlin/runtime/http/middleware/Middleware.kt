// Stand-in for the runtime library: user-agent, retry-header and recursion middleware.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.businessmetrics.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import java.util.UUID

class UserAgent(private val metadata: AwsUserAgentMetadata) : ModifyRequestMiddleware {
    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        val metrics = context.getOrNull(BusinessMetrics)?.takeIf { it.isNotEmpty() }?.joinToString(",", " m/") ?: ""
        request.headers["User-Agent"] = metadata.userAgent
        request.headers["x-amz-user-agent"] = metadata.xAmzUserAgent + metrics
    }
}

class AwsRetryHeaderMiddleware : ModifyRequestMiddleware {
    private val invocationId = UUID.randomUUID().toString()

    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["amz-sdk-invocation-id"] = invocationId
        request.headers["amz-sdk-request"] =
            "attempt=${context.getOrNull(HttpOperationContext.Attempt)}; max=${context.getOrNull(HttpOperationContext.MaxAttempts)}"
    }
}

class RecursionDetection : ModifyRequestMiddleware {
    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        if (System.getenv("AWS_LAMBDA_FUNCTION_NAME") == null) return
        // The trace id is copied as is, whereas the SDK first percent-encodes characters that may
        // not appear in a header.
        System.getenv("_X_AMZN_TRACE_ID")?.let { request.headers.setMissing("X-Amzn-Trace-Id", it) }
    }
}
