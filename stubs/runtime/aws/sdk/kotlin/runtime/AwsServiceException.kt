// Stand-in for the runtime library's service exception base, with the error metadata the protocol records.
package aws.sdk.kotlin.runtime

public open class AwsServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: AwsErrorMetadata = AwsErrorMetadata()
}

public class AwsErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var statusCode: Int? = null
}
