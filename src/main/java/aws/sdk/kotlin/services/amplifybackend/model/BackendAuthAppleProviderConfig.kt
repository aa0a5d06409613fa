/*
 * Carries the four values of an Apple sign-in provider, each a String that may be null. The
 * private constructor copies the builder's values once, so the object does not change after invoke
 * returns.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BackendAuthAppleProviderConfig private constructor(builder: Builder) {
    public val clientId: String? = builder.clientId
    public val keyId: String? = builder.keyId
    public val privateKey: String? = builder.privateKey
    public val teamId: String? = builder.teamId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackendAuthAppleProviderConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientId: String? = null
        public var keyId: String? = null
        public var privateKey: String? = null
        public var teamId: String? = null

        internal fun build(): BackendAuthAppleProviderConfig = BackendAuthAppleProviderConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
