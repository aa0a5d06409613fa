/*
 * Gathers the ids for importing existing auth into a backend: app id, environment name, identity
 * pool, user pool, and the native and web client ids. invoke runs the caller's lambda on a fresh
 * Builder and builds the request. Every field is optional to this code, and unset ones stay null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportBackendAuthRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    public val identityPoolId: String? = builder.identityPoolId
    public val nativeClientId: String? = builder.nativeClientId
    public val userPoolId: String? = builder.userPoolId
    public val webClientId: String? = builder.webClientId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportBackendAuthRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendEnvironmentName: String? = null
        public var identityPoolId: String? = null
        public var nativeClientId: String? = null
        public var userPoolId: String? = null
        public var webClientId: String? = null

        internal fun build(): ImportBackendAuthRequest = ImportBackendAuthRequest(this)
    }
}
