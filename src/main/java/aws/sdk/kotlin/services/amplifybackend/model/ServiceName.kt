/*
 * Has one known value, S3, mapped to the S3 object. fromValue wraps every other string, such as
 * "s3", in a new SdkUnknown.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class ServiceName(public val value: String) {
    public object S3 : ServiceName("S3")

    public class SdkUnknown(value: String) : ServiceName(value)

    public companion object {
        public fun fromValue(value: String): ServiceName = when (value) {
            "S3" -> S3
            else -> SdkUnknown(value)
        }
    }
}
