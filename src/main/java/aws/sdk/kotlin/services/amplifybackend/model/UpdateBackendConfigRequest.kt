/*
 * Holds an optional appId and a LoginAuthConfigReqObj, created through the companion invoke. The
 * nested config can be built inline, as in UpdateBackendConfigRequest { loginAuthConfig =
 * LoginAuthConfigReqObj { awsCognitoRegion = r } }, which leaves its other fields null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendConfigRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val loginAuthConfig: LoginAuthConfigReqObj? = builder.loginAuthConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var loginAuthConfig: LoginAuthConfigReqObj? = null

        internal fun build(): UpdateBackendConfigRequest = UpdateBackendConfigRequest(this)
    }
}
