/*
 * Writes an UpdateBackendAuthIdentityPoolConfig as a JSON object holding the boolean key
 * unauthenticatedLogin. The identityPoolConfigs writer uses it for the nested value.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeUpdateBackendAuthIdentityPoolConfigDocument(serializer: Serializer, input: UpdateBackendAuthIdentityPoolConfig) {
    val UNAUTHENTICATEDLOGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unauthenticatedLogin"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNAUTHENTICATEDLOGIN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value omits the key, while false is still written.
        input.unauthenticatedLogin?.let { field(UNAUTHENTICATEDLOGIN_DESCRIPTOR, it) }
    }
}
