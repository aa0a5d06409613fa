// Stand-in for the runtime library: AWS protocol helpers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.sdk.kotlin.runtime.*
import aws.smithy.kotlin.runtime.collections.*
import aws.smithy.kotlin.runtime.http.*

object AwsAttributes {
    val Region = AttributeKey<String>("Region")
}

class ErrorDetails(val code: String?, val message: String?)

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    (exception as? AwsServiceException)?.sdkErrorMetadata?.apply {
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
        requestId = response.headers["X-Amzn-RequestId"]
        // Only the status code is kept here, whereas the SDK stores the whole response in the
        // error metadata.
        statusCode = response.status.value
    }
}
