/*
 * Reads a CreateBackendAuthUserPoolConfig from a JSON object into a builder. The descriptors
 * register each expected key, and deserializeStruct then yields field indexes one by one through
 * findNextFieldIndex. Each index is dispatched to an assignment on the builder. Nested structs are
 * read by other deserialize functions that share the same deserializer and continue from its
 * current position. Unknown keys are skipped, the loop stops when no fields remain, and the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthUserPoolConfig
import aws.sdk.kotlin.services.amplifybackend.model.RequiredSignUpAttributesElement
import aws.sdk.kotlin.services.amplifybackend.model.SignInMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The builder starts empty, and any key missing from the JSON leaves its property unset.
 */
internal fun deserializeCreateBackendAuthUserPoolConfigDocument(deserializer: Deserializer): CreateBackendAuthUserPoolConfig {
    val builder = CreateBackendAuthUserPoolConfig.Builder()
    val FORGOTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("forgotPassword"))
    val MFA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mfa"))
    val OAUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth"))
    val PASSWORDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("passwordPolicy"))
    val REQUIREDSIGNUPATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredSignUpAttributes"))
    val SIGNINMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("signInMethod"))
    val USERPOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userPoolName"))
    val VERIFICATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("verificationMessage"))
    // The when below matches on the index each descriptor has within this object descriptor, so a
    // descriptor left out here could never match.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop itself rather than only the when.
        loop@while(true) {
            when (findNextFieldIndex()) {
                FORGOTPASSWORD_DESCRIPTOR.index -> builder.forgotPassword = deserializeCreateBackendAuthForgotPasswordConfigDocument(deserializer)
                MFA_DESCRIPTOR.index -> builder.mfa = deserializeCreateBackendAuthMfaConfigDocument(deserializer)
                OAUTH_DESCRIPTOR.index -> builder.oAuth = deserializeCreateBackendAuthOAuthConfigDocument(deserializer)
                PASSWORDPOLICY_DESCRIPTOR.index -> builder.passwordPolicy = deserializeCreateBackendAuthPasswordPolicyConfigDocument(deserializer)
                REQUIREDSIGNUPATTRIBUTES_DESCRIPTOR.index -> {
                    // A new list is made each time the key appears, so if the key is repeated, the
                    // last list read replaces any earlier one.
                    val col0 = mutableListOf<RequiredSignUpAttributesElement>()
                    deserializer.deserializeList(REQUIREDSIGNUPATTRIBUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole read instead of being dropped, so
                            // ["email", null] throws after the first element is added.
                            val el0 = if (nextHasValue()) {
                                // Each string is turned into the enum through fromValue before it
                                // is added.
                                deserializeString().let { RequiredSignUpAttributesElement.fromValue(it) }
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'RequiredSignUpAttributes'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.requiredSignUpAttributes = col0
                }
                // The enum arrives as a plain JSON string and is converted after it is read.
                SIGNINMETHOD_DESCRIPTOR.index -> builder.signInMethod = deserializeString().let { SignInMethod.fromValue(it) }
                USERPOOLNAME_DESCRIPTOR.index -> builder.userPoolName = deserializeString()
                VERIFICATIONMESSAGE_DESCRIPTOR.index -> builder.verificationMessage = deserializeCreateBackendAuthVerificationMessageConfigDocument(deserializer)
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole struct has been consumed, so it sees every field that was
    // read.
    builder.correctErrors()
    return builder.build()
}
