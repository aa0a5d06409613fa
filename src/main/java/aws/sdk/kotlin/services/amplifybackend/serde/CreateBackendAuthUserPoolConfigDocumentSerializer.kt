/*
 * Writes the user-pool section of a create-auth request as a nested JSON object into a serializer
 * that the caller owns. Five of the eight optional fields are structs, and each goes to its own
 * document writer through a function reference. The rest are an enum list and an enum, both
 * written as value strings, and a plain string. Each null field is omitted, and no other
 * validation happens here.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeCreateBackendAuthUserPoolConfigDocument(serializer: Serializer, input: CreateBackendAuthUserPoolConfig) {
    val FORGOTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("forgotPassword"))
    val MFA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mfa"))
    val OAUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth"))
    val PASSWORDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("passwordPolicy"))
    val REQUIREDSIGNUPATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredSignUpAttributes"))
    val SIGNINMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("signInMethod"))
    val USERPOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userPoolName"))
    val VERIFICATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("verificationMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORGOTPASSWORD_DESCRIPTOR)
        field(MFA_DESCRIPTOR)
        field(OAUTH_DESCRIPTOR)
        field(PASSWORDPOLICY_DESCRIPTOR)
        field(REQUIREDSIGNUPATTRIBUTES_DESCRIPTOR)
        field(SIGNINMETHOD_DESCRIPTOR)
        field(USERPOOLNAME_DESCRIPTOR)
        field(VERIFICATIONMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // field with a function reference calls that writer on the same serializer, so the nested
        // object lands under this key.
        input.forgotPassword?.let { field(FORGOTPASSWORD_DESCRIPTOR, it, ::serializeCreateBackendAuthForgotPasswordConfigDocument) }
        input.mfa?.let { field(MFA_DESCRIPTOR, it, ::serializeCreateBackendAuthMfaConfigDocument) }
        input.oAuth?.let { field(OAUTH_DESCRIPTOR, it, ::serializeCreateBackendAuthOAuthConfigDocument) }
        // The policy object is written by serializeCreateBackendAuthPasswordPolicyConfigDocument,
        // so its JSON shape is the one that writer produces.
        input.passwordPolicy?.let { field(PASSWORDPOLICY_DESCRIPTOR, it, ::serializeCreateBackendAuthPasswordPolicyConfigDocument) }
        // Each required attribute enum is written as its value string.
        input.requiredSignUpAttributes?.let { listField(REQUIREDSIGNUPATTRIBUTES_DESCRIPTOR, it) { s, v -> s.serializeString(v.value) } }
        // The descriptor kind is Enum, but the value written is the enum's value string.
        input.signInMethod?.let { field(SIGNINMETHOD_DESCRIPTOR, it.value) }
        input.userPoolName?.let { field(USERPOOLNAME_DESCRIPTOR, it) }
        input.verificationMessage?.let { field(VERIFICATIONMESSAGE_DESCRIPTOR, it, ::serializeCreateBackendAuthVerificationMessageConfigDocument) }
    }
}
