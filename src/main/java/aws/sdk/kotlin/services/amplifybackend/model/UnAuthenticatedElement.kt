/*
 * Maps READ, CREATE_AND_UPDATE and DELETE to singleton objects, with SdkUnknown for anything else.
 * CREATE_AND_UPDATE is one combined value, so fromValue("CREATE") and fromValue("UPDATE") each
 * produce SdkUnknown, not CreateAndUpdate.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class UnAuthenticatedElement(public val value: String) {
    public object Read : UnAuthenticatedElement("READ")
    public object CreateAndUpdate : UnAuthenticatedElement("CREATE_AND_UPDATE")
    public object Delete : UnAuthenticatedElement("DELETE")

    public class SdkUnknown(value: String) : UnAuthenticatedElement(value)

    public companion object {
        public fun fromValue(value: String): UnAuthenticatedElement = when (value) {
            "READ" -> Read
            "CREATE_AND_UPDATE" -> CreateAndUpdate
            "DELETE" -> Delete
            else -> SdkUnknown(value)
        }
    }
}
