/*
 * Reads a JSON object into SocialProviderSettings, where each of the four capitalised keys holds a
 * nested provider object. Facebook, Google and LoginWithAmazon share the social provider reader,
 * while SignInWithApple uses the Apple reader. Each nested result is assigned to its builder
 * property.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeSocialProviderSettingsDocument(deserializer: Deserializer): SocialProviderSettings {
    val builder = SocialProviderSettings.Builder()
    val FACEBOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Facebook"))
    val GOOGLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Google"))
    val LOGINWITHAMAZON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LoginWithAmazon"))
    val SIGNINWITHAPPLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SignInWithApple"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FACEBOOK_DESCRIPTOR)
        field(GOOGLE_DESCRIPTOR)
        field(LOGINWITHAMAZON_DESCRIPTOR)
        field(SIGNINWITHAPPLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it continues from the current
                // key's value, and this loop resumes after that object.
                FACEBOOK_DESCRIPTOR.index -> builder.facebook = deserializeBackendAuthSocialProviderConfigDocument(deserializer)
                GOOGLE_DESCRIPTOR.index -> builder.google = deserializeBackendAuthSocialProviderConfigDocument(deserializer)
                LOGINWITHAMAZON_DESCRIPTOR.index -> builder.loginWithAmazon = deserializeBackendAuthSocialProviderConfigDocument(deserializer)
                SIGNINWITHAPPLE_DESCRIPTOR.index -> builder.signInWithApple = deserializeBackendAuthAppleProviderConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Providers missing from the JSON stay unset when build runs.
    return builder.correctErrors().build()
}
