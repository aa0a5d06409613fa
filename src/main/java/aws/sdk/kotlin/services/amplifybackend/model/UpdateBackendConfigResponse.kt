/*
 * Holds four nullable response fields. One is a LoginAuthConfigReqObj, the same type used in
 * UpdateBackendConfigRequest, so a returned config object can be assigned into a new request
 * without conversion.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendConfigResponse private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val backendManagerAppId: String? = builder.backendManagerAppId
    public val error: String? = builder.error
    public val loginAuthConfig: LoginAuthConfigReqObj? = builder.loginAuthConfig

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var backendManagerAppId: String? = null
        public var error: String? = null
        public var loginAuthConfig: LoginAuthConfigReqObj? = null

        internal fun build(): UpdateBackendConfigResponse = UpdateBackendConfigResponse(this)
        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
