// Stand-in for the runtime library: auth scheme ids.
package aws.smithy.kotlin.runtime.auth

data class AuthSchemeId(val id: String) {
    companion object {
        val AwsSigV4: AuthSchemeId = AuthSchemeId("aws.auth#sigv4")
    }
}
