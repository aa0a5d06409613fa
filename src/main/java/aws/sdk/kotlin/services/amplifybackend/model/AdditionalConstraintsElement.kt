/*
 * Models one password-policy constraint as a closed set of known string values plus SdkUnknown.
 * fromValue maps each exact string to its singleton, and value gives the string back.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class AdditionalConstraintsElement(public val value: String) {
    public object RequireDigit : AdditionalConstraintsElement("REQUIRE_DIGIT")
    public object RequireLowercase : AdditionalConstraintsElement("REQUIRE_LOWERCASE")
    public object RequireSymbol : AdditionalConstraintsElement("REQUIRE_SYMBOL")
    public object RequireUppercase : AdditionalConstraintsElement("REQUIRE_UPPERCASE")

    public class SdkUnknown(value: String) : AdditionalConstraintsElement(value)

    public companion object {
        /**
         * Matching is exact and case-sensitive: "require_digit" becomes SdkUnknown, which keeps
         * the string as received so it can be sent back unchanged.
         */
        public fun fromValue(value: String): AdditionalConstraintsElement = when (value) {
            "REQUIRE_DIGIT" -> RequireDigit
            "REQUIRE_LOWERCASE" -> RequireLowercase
            "REQUIRE_SYMBOL" -> RequireSymbol
            "REQUIRE_UPPERCASE" -> RequireUppercase
            else -> SdkUnknown(value)
        }
    }
}
