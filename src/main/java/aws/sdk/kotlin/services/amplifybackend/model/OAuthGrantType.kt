/*
 * Maps CODE and IMPLICIT to singleton objects. Any other string, including lowercase forms,
 * becomes a fresh SdkUnknown that keeps the original text in value.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class OAuthGrantType(public val value: String) {
    public object Code : OAuthGrantType("CODE")
    public object Implicit : OAuthGrantType("IMPLICIT")

    public class SdkUnknown(value: String) : OAuthGrantType(value)

    public companion object {
        public fun fromValue(value: String): OAuthGrantType = when (value) {
            "CODE" -> Code
            "IMPLICIT" -> Implicit
            else -> SdkUnknown(value)
        }
    }
}
