/*
 * Holds up to four optional provider configurations, one per named provider. Three fields share
 * the type BackendAuthSocialProviderConfig, while signInWithApple alone uses
 * BackendAuthAppleProviderConfig. Any field left unset stays null after build(). The companion
 * invoke is the public way to create an instance, because the constructor is private and build()
 * is internal.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SocialProviderSettings private constructor(builder: Builder) {
    public val facebook: BackendAuthSocialProviderConfig? = builder.facebook
    public val google: BackendAuthSocialProviderConfig? = builder.google
    public val loginWithAmazon: BackendAuthSocialProviderConfig? = builder.loginWithAmazon
    public val signInWithApple: BackendAuthAppleProviderConfig? = builder.signInWithApple

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SocialProviderSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var facebook: BackendAuthSocialProviderConfig? = null
        public var google: BackendAuthSocialProviderConfig? = null
        public var loginWithAmazon: BackendAuthSocialProviderConfig? = null
        public var signInWithApple: BackendAuthAppleProviderConfig? = null

        internal fun build(): SocialProviderSettings = SocialProviderSettings(this)
        internal fun correctErrors(): Builder = this
    }
}
