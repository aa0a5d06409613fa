/*
 * Reads a JSON object into BackendApiAppSyncAuthSettings. It declares one field descriptor per
 * JSON key, registers them on an object descriptor, then loops over the keys the deserializer
 * finds and routes each matched index to a builder property. The matching serializer uses the same
 * eight names and kinds, so a key renamed here must be renamed there too.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeBackendApiAppSyncAuthSettingsDocument(deserializer: Deserializer): BackendApiAppSyncAuthSettings {
    val builder = BackendApiAppSyncAuthSettings.Builder()
    val COGNITOUSERPOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cognitoUserPoolId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // expirationTime is the only numeric field here and is read with deserializeDouble; every
    // other key is read as a string.
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("expirationTime"))
    // JSON names keep the service's casing, such as openIDAuthTTL, while the builder property is
    // openIdAuthTtl; matching uses only the JSON name.
    val OPENIDAUTHTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDAuthTTL"))
    val OPENIDCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDClientId"))
    val OPENIDIATTTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDIatTTL"))
    val OPENIDISSUEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDIssueURL"))
    val OPENIDPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("openIDProviderName"))
    // The when below compares against the indices this registration order assigns, so each
    // descriptor must be registered exactly once.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that appears twice in the object overwrites the value read earlier, because
            // each branch is a plain assignment.
            when (findNextFieldIndex()) {
                COGNITOUSERPOOLID_DESCRIPTOR.index -> builder.cognitoUserPoolId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeDouble()
                OPENIDAUTHTTL_DESCRIPTOR.index -> builder.openIdAuthTtl = deserializeString()
                OPENIDCLIENTID_DESCRIPTOR.index -> builder.openIdClientId = deserializeString()
                OPENIDIATTTL_DESCRIPTOR.index -> builder.openIdIatTtl = deserializeString()
                OPENIDISSUEURL_DESCRIPTOR.index -> builder.openIdIssueUrl = deserializeString()
                OPENIDPROVIDERNAME_DESCRIPTOR.index -> builder.openIdProviderName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the JSON are never assigned by the loop, so their builder properties keep
    // whatever value the fresh builder had.
    return builder.correctErrors().build()
}
