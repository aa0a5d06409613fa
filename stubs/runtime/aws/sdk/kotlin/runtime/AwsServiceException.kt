// Stand-in for the runtime library: service exception base and its error metadata.
package aws.sdk.kotlin.runtime

open class AwsServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    val sdkErrorMetadata = AwsErrorMetadata()
}

class AwsErrorMetadata {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var statusCode: Int? = null
}
