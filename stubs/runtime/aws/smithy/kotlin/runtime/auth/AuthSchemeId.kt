// Stand-in for the runtime library's auth scheme ids.
package aws.smithy.kotlin.runtime.auth

public data class AuthSchemeId(val id: String) {
    public companion object {
        public val AwsSigV4: AuthSchemeId = AuthSchemeId("aws.auth#sigv4")
    }
}
