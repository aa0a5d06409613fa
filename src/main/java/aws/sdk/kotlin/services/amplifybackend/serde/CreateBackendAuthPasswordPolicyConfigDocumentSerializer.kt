/*
 * Writes a password-policy config as a nested object into a serializer that the caller owns,
 * mirroring the reader. Each null field is omitted.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeCreateBackendAuthPasswordPolicyConfigDocument(serializer: Serializer, input: CreateBackendAuthPasswordPolicyConfig) {
    val ADDITIONALCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalConstraints"))
    val MINIMUMLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("minimumLength"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALCONSTRAINTS_DESCRIPTOR)
        field(MINIMUMLENGTH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each enum element is written as its value string, so the array holds plain strings, the
        // form fromValue expects on the way back.
        input.additionalConstraints?.let { listField(ADDITIONALCONSTRAINTS_DESCRIPTOR, it) { s, v -> s.serializeString(v.value) } }
        input.minimumLength?.let { field(MINIMUMLENGTH_DESCRIPTOR, it) }
    }
}
