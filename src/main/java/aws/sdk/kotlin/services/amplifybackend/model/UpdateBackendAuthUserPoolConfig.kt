/*
 * Holds five optional user pool settings, each an immutable nested object whose class name begins
 * with CreateBackendAuth, so those nested types also serve this update shape. The companion invoke
 * builds it from a block, and fields left unset stay null. build() stores each nested object by
 * reference. For example, UpdateBackendAuthUserPoolConfig { mfa = m } keeps m in mfa and null in
 * the other four fields.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateBackendAuthUserPoolConfig private constructor(builder: Builder) {
    public val forgotPassword: CreateBackendAuthForgotPasswordConfig? = builder.forgotPassword
    public val mfa: CreateBackendAuthMfaConfig? = builder.mfa
    public val oAuth: CreateBackendAuthOAuthConfig? = builder.oAuth
    public val passwordPolicy: CreateBackendAuthPasswordPolicyConfig? = builder.passwordPolicy
    public val verificationMessage: CreateBackendAuthVerificationMessageConfig? = builder.verificationMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateBackendAuthUserPoolConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var forgotPassword: CreateBackendAuthForgotPasswordConfig? = null
        public var mfa: CreateBackendAuthMfaConfig? = null
        public var oAuth: CreateBackendAuthOAuthConfig? = null
        public var passwordPolicy: CreateBackendAuthPasswordPolicyConfig? = null
        public var verificationMessage: CreateBackendAuthVerificationMessageConfig? = null

        internal fun build(): UpdateBackendAuthUserPoolConfig = UpdateBackendAuthUserPoolConfig(this)
    }
}
