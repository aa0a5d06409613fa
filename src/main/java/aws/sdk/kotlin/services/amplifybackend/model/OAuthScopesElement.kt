/*
 * Converts scope strings into one of five known singleton objects or an SdkUnknown wrapper. Each
 * object needs a matching branch in fromValue. An object added without one would make its string
 * come back as SdkUnknown.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class OAuthScopesElement(public val value: String) {
    public object Phone : OAuthScopesElement("PHONE")
    public object Email : OAuthScopesElement("EMAIL")
    public object Openid : OAuthScopesElement("OPENID")
    public object Profile : OAuthScopesElement("PROFILE")
    public object AwsCognitoSigninUserAdmin : OAuthScopesElement("AWS_COGNITO_SIGNIN_USER_ADMIN")

    public class SdkUnknown(value: String) : OAuthScopesElement(value)

    public companion object {
        public fun fromValue(value: String): OAuthScopesElement = when (value) {
            "PHONE" -> Phone
            "EMAIL" -> Email
            "OPENID" -> Openid
            "PROFILE" -> Profile
            "AWS_COGNITO_SIGNIN_USER_ADMIN" -> AwsCognitoSigninUserAdmin
            else -> SdkUnknown(value)
        }
    }
}
