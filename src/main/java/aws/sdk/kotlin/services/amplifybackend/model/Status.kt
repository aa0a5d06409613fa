/*
 * Maps LATEST and STALE to singleton objects. Any other string, such as "latest", becomes an
 * SdkUnknown that keeps the text in value.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class Status(public val value: String) {
    public object Latest : Status("LATEST")
    public object Stale : Status("STALE")

    public class SdkUnknown(value: String) : Status(value)

    public companion object {
        public fun fromValue(value: String): Status = when (value) {
            "LATEST" -> Latest
            "STALE" -> Stale
            else -> SdkUnknown(value)
        }
    }
}
