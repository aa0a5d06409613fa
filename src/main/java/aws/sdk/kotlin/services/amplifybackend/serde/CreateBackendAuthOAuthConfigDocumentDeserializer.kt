/*
 * Reads an OAuth configuration object: a domain prefix string, a grant type enum, a list of scope
 * enums, two lists of redirect URI strings and a nested social provider object. Each list is read
 * element by element into a new list, and a null element fails the whole response. The nested
 * object is handed to deserializeSocialProviderSettingsDocument on the same stream.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeCreateBackendAuthOAuthConfigDocument(deserializer: Deserializer): CreateBackendAuthOAuthConfig {
    val builder = CreateBackendAuthOAuthConfig.Builder()
    val DOMAINPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainPrefix"))
    val OAUTHGRANTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("oAuthGrantType"))
    // Three keys here are lists; oAuthScopes holds enum values, while both redirect lists hold
    // plain strings.
    val OAUTHSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("oAuthScopes"))
    val REDIRECTSIGNINURIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("redirectSignInURIs"))
    val REDIRECTSIGNOUTURIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("redirectSignOutURIs"))
    val SOCIALPROVIDERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("socialProviderSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINPREFIX_DESCRIPTOR)
        field(OAUTHGRANTTYPE_DESCRIPTOR)
        field(OAUTHSCOPES_DESCRIPTOR)
        field(REDIRECTSIGNINURIS_DESCRIPTOR)
        field(REDIRECTSIGNOUTURIS_DESCRIPTOR)
        field(SOCIALPROVIDERSETTINGS_DESCRIPTOR)
    }
    // A key not registered above is passed to skipValue and never reaches the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAINPREFIX_DESCRIPTOR.index -> builder.domainPrefix = deserializeString()
                // The grant type arrives as a string and is mapped through
                // OAuthGrantType.fromValue.
                OAUTHGRANTTYPE_DESCRIPTOR.index -> builder.oAuthGrantType = OAuthGrantType.fromValue(deserializeString())
                OAUTHSCOPES_DESCRIPTOR.index -> builder.oAuthScopes = deserializer.deserializeList(OAUTHSCOPES_DESCRIPTOR) {
                    val col0 = mutableListOf<OAuthScopesElement>()
                    while (hasNextElement()) {
                        // Each scope string is mapped through OAuthScopesElement.fromValue. A JSON
                        // null element throws rather than being skipped, so an array of one scope
                        // followed by null fails the call.
                        val el0 = if (nextHasValue()) OAuthScopesElement.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'OAuthScopes'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The JSON key ends in URIs while the builder property ends in Uris. Elements are
                // kept as the raw strings read, with no check on their form.
                REDIRECTSIGNINURIS_DESCRIPTOR.index -> builder.redirectSignInUris = deserializer.deserializeList(REDIRECTSIGNINURIS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'RedirectSignInURIs'.")
                        col0.add(el0)
                    }
                    col0
                }
                REDIRECTSIGNOUTURIS_DESCRIPTOR.index -> builder.redirectSignOutUris = deserializer.deserializeList(REDIRECTSIGNOUTURIS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'RedirectSignOutURIs'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The nested reader consumes the whole social provider object before the loop
                // continues.
                SOCIALPROVIDERSETTINGS_DESCRIPTOR.index -> builder.socialProviderSettings = deserializeSocialProviderSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
