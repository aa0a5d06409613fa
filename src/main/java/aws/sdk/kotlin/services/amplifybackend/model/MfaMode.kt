/*
 * Maps ON, OFF and OPTIONAL to singleton objects. fromValue matches the exact string, so "on"
 * yields a new SdkUnknown holding "on" and does not fail.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class MfaMode(public val value: String) {
    public object On : MfaMode("ON")
    public object Off : MfaMode("OFF")
    public object Optional : MfaMode("OPTIONAL")

    public class SdkUnknown(value: String) : MfaMode(value)

    public companion object {
        public fun fromValue(value: String): MfaMode = when (value) {
            "ON" -> On
            "OFF" -> Off
            "OPTIONAL" -> Optional
            else -> SdkUnknown(value)
        }
    }
}
