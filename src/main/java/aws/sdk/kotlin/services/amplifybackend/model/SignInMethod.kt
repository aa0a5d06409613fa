/*
 * Maps four sign-in strings to singleton objects, and unmatched strings become SdkUnknown.
 * EMAIL_AND_PHONE_NUMBER is its own value, not a combination of Email and PhoneNumber, so
 * fromValue("EMAIL_AND_PHONE_NUMBER") returns EmailAndPhoneNumber.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class SignInMethod(public val value: String) {
    public object Email : SignInMethod("EMAIL")
    public object EmailAndPhoneNumber : SignInMethod("EMAIL_AND_PHONE_NUMBER")
    public object PhoneNumber : SignInMethod("PHONE_NUMBER")
    public object Username : SignInMethod("USERNAME")

    public class SdkUnknown(value: String) : SignInMethod(value)

    public companion object {
        public fun fromValue(value: String): SignInMethod = when (value) {
            "EMAIL" -> Email
            "EMAIL_AND_PHONE_NUMBER" -> EmailAndPhoneNumber
            "PHONE_NUMBER" -> PhoneNumber
            "USERNAME" -> Username
            else -> SdkUnknown(value)
        }
    }
}
