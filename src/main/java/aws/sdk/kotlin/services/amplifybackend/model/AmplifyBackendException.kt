/*
 * Base type for this service's errors, such as BadRequestException, built with a message and,
 * optionally, a cause.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public open class AmplifyBackendException : aws.sdk.kotlin.runtime.AwsServiceException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
