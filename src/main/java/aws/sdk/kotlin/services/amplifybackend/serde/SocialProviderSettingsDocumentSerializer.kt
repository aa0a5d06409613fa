/*
 * Writes a SocialProviderSettings value as a JSON object keyed by provider name, handing each
 * provider's nested object to a per-provider document serializer. Field descriptors are created on
 * every call, registered in one object descriptor, then reused inside serializeStruct to name each
 * key. Providers that are null produce no key at all.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.SocialProviderSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSocialProviderSettingsDocument(serializer: Serializer, input: SocialProviderSettings) {
    val FACEBOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Facebook"))
    val GOOGLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Google"))
    val LOGINWITHAMAZON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoginWithAmazon"))
    val SIGNINWITHAPPLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SignInWithApple"))
    // The object descriptor is built from the same four field descriptors that the field calls
    // below pass in, so each written key matches a registered field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FACEBOOK_DESCRIPTOR)
        field(GOOGLE_DESCRIPTOR)
        field(LOGINWITHAMAZON_DESCRIPTOR)
        field(SIGNINWITHAPPLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Using let on the nullable property drops an absent provider entirely instead of writing
        // JSON null; if all four are null, the result is an empty object {}.
        input.facebook?.let { field(FACEBOOK_DESCRIPTOR, it, ::serializeBackendAuthSocialProviderConfigDocument) }
        input.google?.let { field(GOOGLE_DESCRIPTOR, it, ::serializeBackendAuthSocialProviderConfigDocument) }
        input.loginWithAmazon?.let { field(LOGINWITHAMAZON_DESCRIPTOR, it, ::serializeBackendAuthSocialProviderConfigDocument) }
        // SignInWithApple goes through the Apple-specific config serializer, unlike the three
        // providers above, which share one serializer.
        input.signInWithApple?.let { field(SIGNINWITHAPPLE_DESCRIPTOR, it, ::serializeBackendAuthAppleProviderConfigDocument) }
    }
}
