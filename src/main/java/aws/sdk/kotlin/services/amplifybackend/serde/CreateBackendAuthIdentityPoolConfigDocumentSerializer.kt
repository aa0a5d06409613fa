/*
 * Writes a CreateBackendAuthIdentityPoolConfig as a JSON object with up to two keys,
 * identityPoolName as a string and unauthenticatedLogin as a boolean. It uses the same names as
 * the matching deserializer.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthIdentityPoolConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateBackendAuthIdentityPoolConfigDocument(serializer: Serializer, input: CreateBackendAuthIdentityPoolConfig) {
    val IDENTITYPOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityPoolName"))
    val UNAUTHENTICATEDLOGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unauthenticatedLogin"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYPOOLNAME_DESCRIPTOR)
        field(UNAUTHENTICATEDLOGIN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely. For example, an input with only
        // unauthenticatedLogin = false yields just {"unauthenticatedLogin":false}, because false
        // is non-null and is still written.
        input.identityPoolName?.let { field(IDENTITYPOOLNAME_DESCRIPTOR, it) }
        input.unauthenticatedLogin?.let { field(UNAUTHENTICATEDLOGIN_DESCRIPTOR, it) }
    }
}
