/*
 * Writes a BackendAuthAppleProviderConfig as a JSON object with snake_case keys. The field
 * descriptors are built fresh on each call and then handed to the serializer's struct writer.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.BackendAuthAppleProviderConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBackendAuthAppleProviderConfigDocument(serializer: Serializer, input: BackendAuthAppleProviderConfig) {
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("client_id"))
    val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key_id"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("private_key"))
    val TEAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("team_id"))
    // The object descriptor lists the same descriptor instances that the field writes below use,
    // so each value is tied to its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTID_DESCRIPTOR)
        field(KEYID_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
        field(TEAMID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so with only clientId set
        // to "a" the result is {"client_id":"a"}.
        input.clientId?.let { field(CLIENTID_DESCRIPTOR, it) }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
        input.privateKey?.let { field(PRIVATEKEY_DESCRIPTOR, it) }
        input.teamId?.let { field(TEAMID_DESCRIPTOR, it) }
    }
}
