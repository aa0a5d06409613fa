/*
 * Groups four optional Cognito-related strings into one immutable value, with every field null
 * unless set. The same type serves as a request input built through the companion invoke and as a
 * field of UpdateBackendConfigResponse.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LoginAuthConfigReqObj private constructor(builder: Builder) {
    public val awsCognitoIdentityPoolId: String? = builder.awsCognitoIdentityPoolId
    public val awsCognitoRegion: String? = builder.awsCognitoRegion
    public val awsUserPoolsId: String? = builder.awsUserPoolsId
    public val awsUserPoolsWebClientId: String? = builder.awsUserPoolsWebClientId

    public companion object {
        /**
         * Fields the block does not assign remain null in the built object.
         */
        public operator fun invoke(block: Builder.() -> Unit): LoginAuthConfigReqObj = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsCognitoIdentityPoolId: String? = null
        public var awsCognitoRegion: String? = null
        public var awsUserPoolsId: String? = null
        public var awsUserPoolsWebClientId: String? = null

        internal fun build(): LoginAuthConfigReqObj = LoginAuthConfigReqObj(this)
        internal fun correctErrors(): Builder = this
    }
}
