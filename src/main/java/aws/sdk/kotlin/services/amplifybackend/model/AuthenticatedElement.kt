/*
 * Lists the access kinds granted to authenticated users in BackendStoragePermissions. fromValue
 * returns the singleton for READ, CREATE_AND_UPDATE or DELETE and wraps anything else in a new
 * SdkUnknown, which compares by identity and not by its string.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class AuthenticatedElement(public val value: String) {
    public object Read : AuthenticatedElement("READ")
    public object CreateAndUpdate : AuthenticatedElement("CREATE_AND_UPDATE")
    public object Delete : AuthenticatedElement("DELETE")

    public class SdkUnknown(value: String) : AuthenticatedElement(value)

    public companion object {
        public fun fromValue(value: String): AuthenticatedElement = when (value) {
            "READ" -> Read
            "CREATE_AND_UPDATE" -> CreateAndUpdate
            "DELETE" -> Delete
            else -> SdkUnknown(value)
        }
    }
}
