/*
 * Writes an UpdateBackendAuthUserPoolConfig as a JSON object of up to five nested structs. Each
 * nested struct is written by the serializeCreateBackendAuth function of the matching name, so
 * this update payload shares its nested layouts with those writers.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeUpdateBackendAuthUserPoolConfigDocument(serializer: Serializer, input: UpdateBackendAuthUserPoolConfig) {
    val FORGOTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("forgotPassword"))
    val MFA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mfa"))
    val OAUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth"))
    val PASSWORDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("passwordPolicy"))
    val VERIFICATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("verificationMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORGOTPASSWORD_DESCRIPTOR)
        field(MFA_DESCRIPTOR)
        field(OAUTH_DESCRIPTOR)
        field(PASSWORDPOLICY_DESCRIPTOR)
        field(VERIFICATIONMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Any change to the CreateBackendAuth serializers called here also changes this update
        // body. A null property omits its key, so an input with only mfa set writes just the mfa
        // object.
        input.forgotPassword?.let { field(FORGOTPASSWORD_DESCRIPTOR, it, ::serializeCreateBackendAuthForgotPasswordConfigDocument) }
        input.mfa?.let { field(MFA_DESCRIPTOR, it, ::serializeCreateBackendAuthMfaConfigDocument) }
        input.oAuth?.let { field(OAUTH_DESCRIPTOR, it, ::serializeCreateBackendAuthOAuthConfigDocument) }
        input.passwordPolicy?.let { field(PASSWORDPOLICY_DESCRIPTOR, it, ::serializeCreateBackendAuthPasswordPolicyConfigDocument) }
        input.verificationMessage?.let { field(VERIFICATIONMESSAGE_DESCRIPTOR, it, ::serializeCreateBackendAuthVerificationMessageConfigDocument) }
    }
}
