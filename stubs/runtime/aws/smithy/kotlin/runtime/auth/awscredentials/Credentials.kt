// Stand-in for the runtime library: credentials.
package aws.smithy.kotlin.runtime.auth.awscredentials

class Credentials(val accessKeyId: String, val secretAccessKey: String, val sessionToken: String? = null)

interface CredentialsProvider {
    suspend fun resolve(): Credentials
}
