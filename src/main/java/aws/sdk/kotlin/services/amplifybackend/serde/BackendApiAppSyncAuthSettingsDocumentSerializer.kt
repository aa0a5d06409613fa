/*
 * Writes BackendApiAppSyncAuthSettings as a JSON object into a serializer supplied by the caller.
 * It uses the same eight key names and kinds as the matching deserializer, so the two agree on
 * shape. Only non-null properties produce a key; a null property is left out rather than written
 * as JSON null.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeBackendApiAppSyncAuthSettingsDocument(serializer: Serializer, input: BackendApiAppSyncAuthSettings) {
    val COGNITOUSERPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cognitoUserPoolId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // Declared as Double, so expirationTime is written as a JSON number, not a string.
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("expirationTime"))
    val OPENIDAUTHTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDAuthTTL"))
    val OPENIDCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDClientId"))
    val OPENIDIATTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDIatTTL"))
    val OPENIDISSUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDIssueURL"))
    val OPENIDPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDProviderName"))
    // Descriptors are rebuilt on every call, so adding a field means adding both its descriptor
    // here and its write below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COGNITOUSERPOOLID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(OPENIDAUTHTTL_DESCRIPTOR)
        field(OPENIDCLIENTID_DESCRIPTOR)
        field(OPENIDIATTTL_DESCRIPTOR)
        field(OPENIDISSUEURL_DESCRIPTOR)
        field(OPENIDPROVIDERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let writes its key only when the value is non-null; an empty string is still
        // written.
        input.cognitoUserPoolId?.let { field(COGNITOUSERPOOLID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.expirationTime?.let { field(EXPIRATIONTIME_DESCRIPTOR, it) }
        input.openIdAuthTtl?.let { field(OPENIDAUTHTTL_DESCRIPTOR, it) }
        input.openIdClientId?.let { field(OPENIDCLIENTID_DESCRIPTOR, it) }
        input.openIdIatTtl?.let { field(OPENIDIATTTL_DESCRIPTOR, it) }
        input.openIdIssueUrl?.let { field(OPENIDISSUEURL_DESCRIPTOR, it) }
        input.openIdProviderName?.let { field(OPENIDPROVIDERNAME_DESCRIPTOR, it) }
    }
}
