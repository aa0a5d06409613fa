// Stand-in for the runtime library's HTTP auth: schemes, the SigV4 scheme, and the resolver and identity interfaces.
package aws.smithy.kotlin.runtime.http.auth

import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awscredentials.*
import aws.smithy.kotlin.runtime.auth.awssigning.*
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.time.Instant

public interface AuthScheme {
    public val schemeId: AuthSchemeId
    public fun sign(request: HttpRequestBuilder, credentials: Credentials, context: ExecutionContext)
}

public class SigV4AuthScheme(private val signer: AwsSigner, private val serviceName: String) : AuthScheme {
    override val schemeId: AuthSchemeId = AuthSchemeId.AwsSigV4

    override fun sign(request: HttpRequestBuilder, credentials: Credentials, context: ExecutionContext) {
        val region = checkNotNull(context.getOrNull(AwsSigningAttributes.SigningRegion)) { "no signing region: set the client's region" }
        signer.sign(request, credentials, region, context.getOrNull(AwsSigningAttributes.SigningService) ?: serviceName, Instant.now())
    }
}

public fun interface AuthSchemeResolver {
    public fun resolveAuthScheme(context: ExecutionContext): List<AuthSchemeId>
}

public fun interface IdentityProviderConfig {
    public fun identityProviderForScheme(schemeId: AuthSchemeId): CredentialsProvider
}
