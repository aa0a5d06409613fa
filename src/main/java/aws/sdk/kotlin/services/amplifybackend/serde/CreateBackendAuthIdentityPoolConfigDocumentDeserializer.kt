/*
 * Reads a JSON object into a CreateBackendAuthIdentityPoolConfig. The keys identityPoolName and
 * unauthenticatedLogin are matched by descriptor index and stored on a builder. Fields may arrive
 * in any order, unknown keys are skipped, and the builder is finished only after the object ends.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthIdentityPoolConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCreateBackendAuthIdentityPoolConfigDocument(deserializer: Deserializer): CreateBackendAuthIdentityPoolConfig {
    val builder = CreateBackendAuthIdentityPoolConfig.Builder()
    val IDENTITYPOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityPoolName"))
    val UNAUTHENTICATEDLOGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unauthenticatedLogin"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYPOOLNAME_DESCRIPTOR)
        field(UNAUTHENTICATEDLOGIN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key that appears twice is assigned twice, so the later value replaces the earlier
            // one in the builder.
            when (findNextFieldIndex()) {
                IDENTITYPOOLNAME_DESCRIPTOR.index -> builder.identityPoolName = deserializeString()
                UNAUTHENTICATEDLOGIN_DESCRIPTOR.index -> builder.unauthenticatedLogin = deserializeBoolean()
                // Reaching the end of the object is the only way out of the loop, so the whole
                // struct is consumed before correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()

    return builder.build()
}
