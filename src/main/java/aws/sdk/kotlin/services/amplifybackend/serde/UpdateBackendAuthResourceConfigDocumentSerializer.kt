/*
 * Writes an UpdateBackendAuthResourceConfig as a JSON object. The two enums, authResources and
 * service, are written as their value strings. The two nested configs are passed to their own
 * serializers for the identity pool and user pool settings.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeUpdateBackendAuthResourceConfigDocument(serializer: Serializer, input: UpdateBackendAuthResourceConfig) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties are written, and an enum is written through its value property.
        input.authResources?.let { field(AUTHRESOURCES_DESCRIPTOR, it.value) }
        // identityPoolConfigs and userPoolConfigs are written as nested objects by the function
        // reference passed to field.
        input.identityPoolConfigs?.let { field(IDENTITYPOOLCONFIGS_DESCRIPTOR, it, ::serializeUpdateBackendAuthIdentityPoolConfigDocument) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it.value) }
        input.userPoolConfigs?.let { field(USERPOOLCONFIGS_DESCRIPTOR, it, ::serializeUpdateBackendAuthUserPoolConfigDocument) }
    }
}
