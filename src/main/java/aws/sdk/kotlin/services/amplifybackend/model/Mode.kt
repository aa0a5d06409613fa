/*
 * Represents four known mode strings as singleton objects, plus SdkUnknown for anything else.
 * fromValue compares the whole string case-sensitively: fromValue("AWS_IAM") returns AwsIam, while
 * fromValue("AWS IAM") returns an SdkUnknown whose value is "AWS IAM".
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class Mode(public val value: String) {
    public object ApiKey : Mode("API_KEY")
    public object AwsIam : Mode("AWS_IAM")
    public object AmazonCognitoUserPools : Mode("AMAZON_COGNITO_USER_POOLS")
    public object OpenidConnect : Mode("OPENID_CONNECT")

    public class SdkUnknown(value: String) : Mode(value)

    public companion object {
        public fun fromValue(value: String): Mode = when (value) {
            "API_KEY" -> ApiKey
            "AWS_IAM" -> AwsIam
            "AMAZON_COGNITO_USER_POOLS" -> AmazonCognitoUserPools
            "OPENID_CONNECT" -> OpenidConnect
            else -> SdkUnknown(value)
        }
    }
}
