/*
 * Reads an Apple sign-in provider object. Its four JSON keys are snake_case while the builder
 * properties are camelCase, so the descriptors carry the mapping between them.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeBackendAuthAppleProviderConfigDocument(deserializer: Deserializer): BackendAuthAppleProviderConfig {
    val builder = BackendAuthAppleProviderConfig.Builder()
    // The JSON key client_id fills builder.clientId. Matching uses this exact name, so a camelCase
    // clientId key would go to skipValue as unknown.
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("client_id"))
    val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key_id"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("private_key"))
    val TEAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("team_id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTID_DESCRIPTOR)
        field(KEYID_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
        field(TEAMID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTID_DESCRIPTOR.index -> builder.clientId = deserializeString()
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                PRIVATEKEY_DESCRIPTOR.index -> builder.privateKey = deserializeString()
                TEAMID_DESCRIPTOR.index -> builder.teamId = deserializeString()
                // A null index marks the end of the object; all four values are read as strings.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
