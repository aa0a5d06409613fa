/*
 * Configures OAuth for the user pool: the domain prefix, grant type, scopes, sign-in and sign-out
 * redirect URIs, and social provider settings. Every field is nullable, and each list is kept
 * exactly as the builder held it, order included.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendAuthOAuthConfig private constructor(builder: Builder) {
    public val domainPrefix: String? = builder.domainPrefix
    public val oAuthGrantType: OAuthGrantType? = builder.oAuthGrantType
    public val oAuthScopes: List<OAuthScopesElement>? = builder.oAuthScopes
    /**
     * The sign-in and sign-out redirect lists are separate, so a URI needed for both must be
     * placed in each list.
     */
    public val redirectSignInUris: List<String>? = builder.redirectSignInUris
    public val redirectSignOutUris: List<String>? = builder.redirectSignOutUris
    public val socialProviderSettings: SocialProviderSettings? = builder.socialProviderSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendAuthOAuthConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainPrefix: String? = null
        public var oAuthGrantType: OAuthGrantType? = null
        public var oAuthScopes: List<OAuthScopesElement>? = null
        public var redirectSignInUris: List<String>? = null
        public var redirectSignOutUris: List<String>? = null
        public var socialProviderSettings: SocialProviderSettings? = null

        internal fun build(): CreateBackendAuthOAuthConfig = CreateBackendAuthOAuthConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
