// Stand-in for the runtime library's AWS protocol helpers: region attribute, error details and error metadata.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.http.*

public object AwsAttributes {
    public val Region: AttributeKey<String> = AttributeKey("Region")
}

public class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is AwsServiceException) return
    exception.sdkErrorMetadata.errorCode = errorDetails?.code
    exception.sdkErrorMetadata.errorMessage = errorDetails?.message
    exception.sdkErrorMetadata.requestId = response.headers["X-Amzn-RequestId"] ?: errorDetails?.requestId
    exception.sdkErrorMetadata.statusCode = response.status.value
}
