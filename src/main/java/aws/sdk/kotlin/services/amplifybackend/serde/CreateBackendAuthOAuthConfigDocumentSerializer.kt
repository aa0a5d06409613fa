/*
 * Writes an OAuth configuration using the same six keys the deserializer reads. It turns enums
 * into their string values, writes the three lists as JSON arrays, and hands the social provider
 * object to its own serializer.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeCreateBackendAuthOAuthConfigDocument(serializer: Serializer, input: CreateBackendAuthOAuthConfig) {
    val DOMAINPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainPrefix"))
    val OAUTHGRANTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("oAuthGrantType"))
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domainPrefix?.let { field(DOMAINPREFIX_DESCRIPTOR, it) }
        // The enum goes out as its value string, the form that fromValue reads back on the other
        // side.
        input.oAuthGrantType?.let { field(OAUTHGRANTTYPE_DESCRIPTOR, it.value) }
        // Scope elements are written by their enum value; the redirect URI elements below are
        // written as given.
        input.oAuthScopes?.let { listField(OAUTHSCOPES_DESCRIPTOR, it) { s, v -> s.serializeString(v.value) } }
        input.redirectSignInUris?.let { listField(REDIRECTSIGNINURIS_DESCRIPTOR, it) { s, v -> s.serializeString(v) } }
        input.redirectSignOutUris?.let { listField(REDIRECTSIGNOUTURIS_DESCRIPTOR, it) { s, v -> s.serializeString(v) } }
        // Null properties are omitted rather than written as JSON null, so a null social provider
        // setting sends no key at all.
        input.socialProviderSettings?.let { field(SOCIALPROVIDERSETTINGS_DESCRIPTOR, it, ::serializeSocialProviderSettingsDocument) }
    }
}
