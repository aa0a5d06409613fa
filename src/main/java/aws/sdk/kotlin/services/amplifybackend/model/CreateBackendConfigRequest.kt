/*
 * Carries appId and backendManagerAppId for a create-backend-config call. The only public way to
 * get one is invoke, which runs the caller's lambda on a fresh Builder and then builds it. Fields
 * left unset stay null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendConfigRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendManagerAppId: String? = builder.backendManagerAppId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendManagerAppId: String? = null

        internal fun build(): CreateBackendConfigRequest = CreateBackendConfigRequest(this)
    }
}
