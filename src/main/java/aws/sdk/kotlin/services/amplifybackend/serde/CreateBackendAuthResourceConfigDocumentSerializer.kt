/*
 * Writes a CreateBackendAuthResourceConfig as a JSON object through the smithy Serializer. Each
 * field descriptor pairs a JSON key with its kind, and the object descriptor groups them for
 * serializeStruct, which writes each property that is set. Enum properties are written as their
 * string value, and the two nested config structs are handed to their own serialize functions.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.AuthResources
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthIdentityPoolConfig
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthResourceConfig
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthUserPoolConfig
import aws.sdk.kotlin.services.amplifybackend.model.Service
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateBackendAuthResourceConfigDocument(serializer: Serializer, input: CreateBackendAuthResourceConfig) {
    val AUTHRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authResources"))
    val IDENTITYPOOLCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identityPoolConfigs"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("service"))
    val USERPOOLCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userPoolConfigs"))
    // The object descriptor must list every descriptor that the struct body writes, because
    // serializeStruct is driven by it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHRESOURCES_DESCRIPTOR)
        field(IDENTITYPOOLCONFIGS_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(USERPOOLCONFIGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so its key is left out of the JSON instead of being
        // written as null.
        input.authResources?.let { field(AUTHRESOURCES_DESCRIPTOR, it.value) }
        // The function reference writes the nested object, so the identity pool layout is defined
        // by serializeCreateBackendAuthIdentityPoolConfigDocument rather than here.
        input.identityPoolConfigs?.let { field(IDENTITYPOOLCONFIGS_DESCRIPTOR, it, ::serializeCreateBackendAuthIdentityPoolConfigDocument) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it.value) }
        input.userPoolConfigs?.let { field(USERPOOLCONFIGS_DESCRIPTOR, it, ::serializeCreateBackendAuthUserPoolConfigDocument) }
    }
}
