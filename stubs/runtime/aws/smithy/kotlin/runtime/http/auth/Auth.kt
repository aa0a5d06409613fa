// Stand-in for the runtime library: HTTP auth schemes.
package aws.smithy.kotlin.runtime.http.auth

import aws.smithy.kotlin.runtime.auth.*
import aws.smithy.kotlin.runtime.auth.awscredentials.*
import aws.smithy.kotlin.runtime.auth.awssigning.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.operation.*
import java.time.Instant

interface AuthScheme {
    val schemeId: AuthSchemeId
    fun sign(request: HttpRequestBuilder, credentials: Credentials, context: ExecutionContext)
}

class SigV4AuthScheme(private val signer: AwsSigner, private val serviceName: String) : AuthScheme {
    override val schemeId: AuthSchemeId = AuthSchemeId.AwsSigV4

    override fun sign(request: HttpRequestBuilder, credentials: Credentials, context: ExecutionContext) {
        val region = checkNotNull(context.getOrNull(AwsSigningAttributes.SigningRegion)) { "no signing region: set the client's region" }
        signer.sign(request, credentials, region, context.getOrNull(AwsSigningAttributes.SigningService) ?: serviceName, Instant.now())
    }
}

/**
 * Returns scheme ids here, where the library's resolver is a suspend call that returns auth
 * options.
 */
fun interface AuthSchemeResolver { fun resolveAuthScheme(context: ExecutionContext): List<AuthSchemeId> }

fun interface IdentityProviderConfig { fun identityProviderForScheme(schemeId: AuthSchemeId): CredentialsProvider }
