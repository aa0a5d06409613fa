/*
 * Resolves the auth scheme for every call: whatever the execution context, it returns only AWS
 * SigV4, and it never reads the config passed in.
 */
package aws.sdk.kotlin.services.amplifybackend.auth

import aws.sdk.kotlin.services.amplifybackend.*
import aws.smithy.kotlin.runtime.auth.*
import aws.smithy.kotlin.runtime.http.auth.*
import aws.smithy.kotlin.runtime.operation.*

internal class AmplifyBackendAuthSchemeProviderAdapter(config: AmplifyBackendClient.Config) : AuthSchemeResolver {
    override fun resolveAuthScheme(context: ExecutionContext): List<AuthSchemeId> = listOf(AuthSchemeId.AwsSigV4)
}
