/*
 * Reads a JSON object into a BackendAuthSocialProviderConfig by matching each key to a field
 * descriptor and storing its string in a builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.BackendAuthSocialProviderConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBackendAuthSocialProviderConfigDocument(deserializer: Deserializer): BackendAuthSocialProviderConfig {
    val builder = BackendAuthSocialProviderConfig.Builder()
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("client_id"))
    val CLIENTSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("client_secret"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTID_DESCRIPTOR)
        field(CLIENTSECRET_DESCRIPTOR)
    }
    // Keys may arrive in any order: unknown keys are skipped, a repeated key overwrites the
    // earlier value, and a missing key leaves its builder property untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTID_DESCRIPTOR.index -> builder.clientId = deserializeString()
                CLIENTSECRET_DESCRIPTOR.index -> builder.clientSecret = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every key has been consumed, and before build().
    builder.correctErrors()
    return builder.build()
}
