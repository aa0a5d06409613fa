/*
 * Supplies the signer's credentials: for any scheme id it returns the client Config's
 * credentialsProvider, which defaults to an EnvironmentCredentialsProvider.
 */
package aws.sdk.kotlin.services.amplifybackend.auth

import aws.sdk.kotlin.services.amplifybackend.*
import aws.smithy.kotlin.runtime.auth.*
import aws.smithy.kotlin.runtime.auth.awscredentials.*
import aws.smithy.kotlin.runtime.http.auth.*

internal class AmplifyBackendIdentityProviderConfigAdapter(private val config: AmplifyBackendClient.Config) : IdentityProviderConfig {
    override fun identityProviderForScheme(schemeId: AuthSchemeId): CredentialsProvider = config.credentialsProvider
}
