/*
 * Has one known value, COGNITO, mapped to the Cognito object. Every other string, such as
 * "cognito", becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class Service(public val value: String) {
    public object Cognito : Service("COGNITO")

    public class SdkUnknown(value: String) : Service(value)

    public companion object {
        public fun fromValue(value: String): Service = when (value) {
            "COGNITO" -> Cognito
            else -> SdkUnknown(value)
        }
    }
}
