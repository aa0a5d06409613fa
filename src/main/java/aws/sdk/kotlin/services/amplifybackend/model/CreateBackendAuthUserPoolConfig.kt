/*
 * Gathers every user pool setting for createBackendAuth: the forgot-password flow, MFA, OAuth,
 * password policy, required sign-up attributes, sign-in method, pool name and verification
 * message. Each nested part is built with its own invoke block and then assigned here, so a full
 * pool config is a tree of separately built objects. Every field is nullable and is copied once
 * from the Builder.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendAuthUserPoolConfig private constructor(builder: Builder) {
    public val forgotPassword: CreateBackendAuthForgotPasswordConfig? = builder.forgotPassword
    public val mfa: CreateBackendAuthMfaConfig? = builder.mfa
    public val oAuth: CreateBackendAuthOAuthConfig? = builder.oAuth
    public val passwordPolicy: CreateBackendAuthPasswordPolicyConfig? = builder.passwordPolicy
    /**
     * Kept as the list the builder held, with duplicates and order as given.
     */
    public val requiredSignUpAttributes: List<RequiredSignUpAttributesElement>? = builder.requiredSignUpAttributes
    public val signInMethod: SignInMethod? = builder.signInMethod
    public val userPoolName: String? = builder.userPoolName
    /**
     * Only the type of verificationMessage is fixed here; nothing checks that its contents match
     * forgotPassword or signInMethod.
     */
    public val verificationMessage: CreateBackendAuthVerificationMessageConfig? = builder.verificationMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendAuthUserPoolConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var forgotPassword: CreateBackendAuthForgotPasswordConfig? = null
        public var mfa: CreateBackendAuthMfaConfig? = null
        public var oAuth: CreateBackendAuthOAuthConfig? = null
        public var passwordPolicy: CreateBackendAuthPasswordPolicyConfig? = null
        public var requiredSignUpAttributes: List<RequiredSignUpAttributesElement>? = null
        public var signInMethod: SignInMethod? = null
        public var userPoolName: String? = null
        public var verificationMessage: CreateBackendAuthVerificationMessageConfig? = null

        internal fun build(): CreateBackendAuthUserPoolConfig = CreateBackendAuthUserPoolConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
