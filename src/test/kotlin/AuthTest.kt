/*
 * Exercises the backend auth operations: create, get, update, delete and import. auth() creates a
 * backend and an auth resource named "au", get reads a resource by name, and each test compares
 * several response fields at once through eq. The largest test sends a fully populated user pool
 * config and checks that every nested value reads back through getBackendAuth. It then searches
 * the raw amplifyMetaConfig from getBackend for the JSON key names those nested types are sent
 * with.
 */
import aws.sdk.kotlin.services.amplifybackend.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import kotlin.test.*

class AuthTest {
    // The default config sets only the Cognito service. Tests that need more pass their own
    // config, which replaces the default entirely.
    private suspend fun AmplifyBackendClient.auth(c: CreateBackendAuthResourceConfig = CreateBackendAuthResourceConfig { service = Service.Cognito }) =
        backend().let { createBackendAuth(CreateBackendAuthRequest { appId = A; backendEnvironmentName = E; resourceName = "au"; resourceConfig = c }) }

    // The name defaults to "au" to match auth(); the import test stores its resource under another
    // name and passes that one.
    private suspend fun AmplifyBackendClient.get(name: String = "au") =
        getBackendAuth(GetBackendAuthRequest { appId = A; backendEnvironmentName = E; resourceName = name })

    @Test fun createBackendAuth() = t {
        val r = auth()
        eq("app dev CreateBackendAuth COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
    }

    @Test fun getBackendAuthKeepsUserPoolConfig() = t {
        auth(CreateBackendAuthResourceConfig {
            authResources = AuthResources.UserPoolOnly
            service = Service.Cognito
            userPoolConfigs = CreateBackendAuthUserPoolConfig {
                userPoolName = "up"
                signInMethod = SignInMethod.EmailAndPhoneNumber
                // Enum lists come back as lists of enum values, which the check maps to their wire
                // strings, giving "[EMAIL, ZONE_INFO]".
                requiredSignUpAttributes = listOf(RequiredSignUpAttributesElement.Email, RequiredSignUpAttributesElement.ZoneInfo)
                mfa = CreateBackendAuthMfaConfig { mfaMode = MfaMode.Optional; settings = Settings { mfaTypes = listOf(MfaTypesElement.Sms, MfaTypesElement.Totp) } }
                oAuth = CreateBackendAuthOAuthConfig {
                    oAuthGrantType = OAuthGrantType.Code
                    oAuthScopes = listOf(OAuthScopesElement.AwsCognitoSigninUserAdmin)
                    redirectSignInUris = listOf("i")
                    redirectSignOutUris = listOf("o")
                    socialProviderSettings = SocialProviderSettings {
                        facebook = BackendAuthSocialProviderConfig { clientId = "f"; clientSecret = "s" }
                        signInWithApple = BackendAuthAppleProviderConfig { clientId = "a"; keyId = "k"; privateKey = "p"; teamId = "t" }
                    }
                }
                // minimumLength is a Double, so it reads back and prints as 8.0.
                passwordPolicy = CreateBackendAuthPasswordPolicyConfig { minimumLength = 8.0; additionalConstraints = listOf(AdditionalConstraintsElement.RequireDigit) }
                forgotPassword = CreateBackendAuthForgotPasswordConfig { deliveryMethod = DeliveryMethod.Email; emailSettings = EmailSettings { emailSubject = "es" } }
                verificationMessage = CreateBackendAuthVerificationMessageConfig { deliveryMethod = DeliveryMethod.Sms; smsSettings = SmsSettings { smsMessage = "sm" } }
            }
        })
        val c = get().resourceConfig!!
        val u = c.userPoolConfigs!!
        val o = u.oAuth!!
        val p = o.socialProviderSettings!!
        val a = p.signInWithApple!!
        // The expected text holds the arguments below in order, each separated by one space. List
        // values print with their brackets and inner commas.
        eq("USER_POOL_ONLY COGNITO up EMAIL_AND_PHONE_NUMBER [EMAIL, ZONE_INFO] OPTIONAL [SMS, TOTP] CODE [AWS_COGNITO_SIGNIN_USER_ADMIN] [i] [o] f s a k p t 8.0 [REQUIRE_DIGIT] EMAIL es SMS sm",
            c.authResources?.value, c.service?.value, u.userPoolName, u.signInMethod?.value, u.requiredSignUpAttributes?.map { it.value },
            u.mfa?.mfaMode?.value, u.mfa?.settings?.mfaTypes?.map { it.value }, o.oAuthGrantType?.value, o.oAuthScopes?.map { it.value },
            o.redirectSignInUris, o.redirectSignOutUris, p.facebook?.clientId, p.facebook?.clientSecret, a.clientId, a.keyId, a.privateKey, a.teamId,
            u.passwordPolicy?.minimumLength, u.passwordPolicy?.additionalConstraints?.map { it.value }, u.forgotPassword?.deliveryMethod?.value,
            u.forgotPassword?.emailSettings?.emailSubject, u.verificationMessage?.deliveryMethod?.value, u.verificationMessage?.smsSettings?.smsMessage)
        val wire = getBackend(GetBackendRequest { appId = A; backendEnvironmentName = E }).amplifyMetaConfig!!
        // These wire names use casing and underscores that the Kotlin property names lack, so a
        // wrong serialized name fails here even when the typed read-back passes. Each key is
        // searched with its quotes, so "client_id" cannot match inside a longer key name.
        for (k in listOf("MFAMode", "redirectSignInURIs", "redirectSignOutURIs", "Facebook", "SignInWithApple", "client_id", "client_secret", "key_id", "private_key", "team_id"))
            assertContains(wire, "\"$k\"")
    }

    @Test fun updateBackendAuth() = t {
        // This config sets only a user pool name and MFA off, with no service, so the update has
        // something to change.
        auth(CreateBackendAuthResourceConfig { userPoolConfigs = CreateBackendAuthUserPoolConfig { userPoolName = "up"; mfa = CreateBackendAuthMfaConfig { mfaMode = MfaMode.Off } } })
        val r = updateBackendAuth(UpdateBackendAuthRequest {
            appId = A; backendEnvironmentName = E; resourceName = "au"
            resourceConfig = UpdateBackendAuthResourceConfig {
                identityPoolConfigs = UpdateBackendAuthIdentityPoolConfig { unauthenticatedLogin = true }
                // The update supplies the MFA config and the identity pool config but no
                // userPoolName.
                userPoolConfigs = UpdateBackendAuthUserPoolConfig { mfa = CreateBackendAuthMfaConfig { mfaMode = MfaMode.On } }
            }
        })
        // The read-back below expects "up ON true". The stored userPoolName survives the update,
        // MFA switches to ON and the identity pool setting is added.
        eq("app dev UpdateBackendAuth COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
        get().resourceConfig!!.run { eq("up ON true", userPoolConfigs?.userPoolName, userPoolConfigs?.mfa?.mfaMode?.value, identityPoolConfigs?.unauthenticatedLogin) }
    }

    @Test fun deleteBackendAuth() = t {
        auth()
        val r = deleteBackendAuth(DeleteBackendAuthRequest { appId = A; backendEnvironmentName = E; resourceName = "au" })
        eq("app dev DeleteBackendAuth COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
    }

    @Test fun importBackendAuth() = t {
        backend()
        val r = importBackendAuth(ImportBackendAuthRequest {
            // These ids are what the get below reads back: userPoolId "up" serves as the resource
            // name and identityPoolId "ip" as identityPoolName.
            appId = A; backendEnvironmentName = E; userPoolId = "up"; nativeClientId = "n"; webClientId = "w"; identityPoolId = "ip"
        })
        // Importing both a user pool and an identity pool is expected to report authResources
        // IDENTITY_POOL_AND_USER_POOL in the read-back below.
        eq("app dev ImportBackendAuth COMPLETED 36", r.appId, r.backendEnvironmentName, r.operation, r.status, r.jobId?.length)
        get("up").resourceConfig!!.run { eq("IDENTITY_POOL_AND_USER_POOL ip", authResources?.value, identityPoolConfigs?.identityPoolName) }
    }
}
