// Stand-in for the runtime library's AWS credentials and their provider type.
package aws.smithy.kotlin.runtime.auth.awscredentials

public class Credentials(public val accessKeyId: String, public val secretAccessKey: String, public val sessionToken: String? = null)

public interface CredentialsProvider {
    public suspend fun resolve(): Credentials
}
