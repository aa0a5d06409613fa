/*
 * Holds a social sign-in provider's client id and secret as nullable Strings; an empty invoke
 * block builds an object with both values null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BackendAuthSocialProviderConfig private constructor(builder: Builder) {
    public val clientId: String? = builder.clientId
    public val clientSecret: String? = builder.clientSecret

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackendAuthSocialProviderConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientId: String? = null
        public var clientSecret: String? = null

        internal fun build(): BackendAuthSocialProviderConfig = BackendAuthSocialProviderConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
