// Stand-in for the runtime library's request middleware: user agent, retry headers and recursion detection.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.businessmetrics.BusinessMetrics
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public class UserAgent(private val metadata: AwsUserAgentMetadata) : ModifyRequestMiddleware {
    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        val metrics = context.getOrNull(BusinessMetrics)?.takeIf { it.isNotEmpty() }?.joinToString(",", " m/") ?: ""
        request.headers["User-Agent"] = metadata.userAgent
        request.headers["x-amz-user-agent"] = metadata.xAmzUserAgent + metrics
    }
}

public class AwsRetryHeaderMiddleware : ModifyRequestMiddleware {
    private val invocationId = UUID.randomUUID().toString()

    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["amz-sdk-invocation-id"] = invocationId
        request.headers["amz-sdk-request"] =
            "attempt=${context.getOrNull(HttpOperationContext.Attempt)}; max=${context.getOrNull(HttpOperationContext.MaxAttempts)}"
    }
}

public class RecursionDetection : ModifyRequestMiddleware {
    override fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) {
        val traceId = System.getenv("_X_AMZN_TRACE_ID")
        if (System.getenv("AWS_LAMBDA_FUNCTION_NAME") == null || traceId == null) return
        request.headers.setMissing("X-Amzn-Trace-Id", traceId)
    }
}
