/*
 * Turns SMS and TOTP into singleton objects and wraps any other string in SdkUnknown. SdkUnknown
 * keeps the raw text in value, so callers can still read it.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class MfaTypesElement(public val value: String) {
    public object Sms : MfaTypesElement("SMS")
    public object Totp : MfaTypesElement("TOTP")

    public class SdkUnknown(value: String) : MfaTypesElement(value)

    public companion object {
        public fun fromValue(value: String): MfaTypesElement = when (value) {
            "SMS" -> Sms
            "TOTP" -> Totp
            else -> SdkUnknown(value)
        }
    }
}
