/*
 * Maps delivery-method strings to objects. fromValue matches EMAIL and SMS exactly and
 * case-sensitively, so "email" becomes SdkUnknown("email"), which keeps the raw text in value.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class DeliveryMethod(public val value: String) {
    public object Email : DeliveryMethod("EMAIL")
    public object Sms : DeliveryMethod("SMS")

    public class SdkUnknown(value: String) : DeliveryMethod(value)

    public companion object {
        public fun fromValue(value: String): DeliveryMethod = when (value) {
            "EMAIL" -> Email
            "SMS" -> Sms
            else -> SdkUnknown(value)
        }
    }
}
