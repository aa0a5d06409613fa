/*
 * Chooses whether auth uses only a user pool or an identity pool as well; fromValue maps the two
 * known strings to singletons and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class AuthResources(public val value: String) {
    public object UserPoolOnly : AuthResources("USER_POOL_ONLY")
    public object IdentityPoolAndUserPool : AuthResources("IDENTITY_POOL_AND_USER_POOL")

    public class SdkUnknown(value: String) : AuthResources(value)

    public companion object {
        public fun fromValue(value: String): AuthResources = when (value) {
            "USER_POOL_ONLY" -> UserPoolOnly
            "IDENTITY_POOL_AND_USER_POOL" -> IdentityPoolAndUserPool
            else -> SdkUnknown(value)
        }
    }
}
