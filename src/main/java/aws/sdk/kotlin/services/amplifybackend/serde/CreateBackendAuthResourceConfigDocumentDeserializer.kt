/*
 * Reads the auth resource config object. The two enum fields are read as strings and mapped
 * through fromValue. The two nested structs go to their own document readers with the same
 * deserializer, so each one consumes its nested object before this loop asks for the next field.
 * Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeCreateBackendAuthResourceConfigDocument(deserializer: Deserializer): CreateBackendAuthResourceConfig {
    val builder = CreateBackendAuthResourceConfig.Builder()
    val AUTHRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authResources"))
    val IDENTITYPOOLCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identityPoolConfigs"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("service"))
    val USERPOOLCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userPoolConfigs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHRESOURCES_DESCRIPTOR)
        field(IDENTITYPOOLCONFIGS_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(USERPOOLCONFIGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a JSON string and is converted only through
                // AuthResources.fromValue.
                AUTHRESOURCES_DESCRIPTOR.index -> builder.authResources = AuthResources.fromValue(deserializeString())
                // Passing the shared deserializer keeps one read position: the nested reader
                // consumes all of identityPoolConfigs before control returns here.
                IDENTITYPOOLCONFIGS_DESCRIPTOR.index -> builder.identityPoolConfigs = deserializeCreateBackendAuthIdentityPoolConfigDocument(deserializer)
                SERVICE_DESCRIPTOR.index -> builder.service = Service.fromValue(deserializeString())
                USERPOOLCONFIGS_DESCRIPTOR.index -> builder.userPoolConfigs = deserializeCreateBackendAuthUserPoolConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
