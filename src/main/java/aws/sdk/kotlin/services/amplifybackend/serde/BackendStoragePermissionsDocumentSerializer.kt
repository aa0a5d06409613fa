/*
 * Writes storage permissions as two JSON arrays of strings, using each enum element's value, under
 * the same keys the deserializer reads.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeBackendStoragePermissionsDocument(serializer: Serializer, input: BackendStoragePermissions) {
    val AUTHENTICATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authenticated"))
    val UNAUTHENTICATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("unAuthenticated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATED_DESCRIPTOR)
        field(UNAUTHENTICATED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each enum element is written as its string value, which the deserializer maps back with
        // fromValue.
        input.authenticated?.let { listField(AUTHENTICATED_DESCRIPTOR, it) { s, v -> s.serializeString(v.value) } }
        input.unAuthenticated?.let { listField(UNAUTHENTICATED_DESCRIPTOR, it) { s, v -> s.serializeString(v.value) } }
    }
}
