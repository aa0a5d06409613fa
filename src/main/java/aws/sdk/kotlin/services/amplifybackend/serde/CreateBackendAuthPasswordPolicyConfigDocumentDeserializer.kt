/*
 * Reads a password-policy config from a nested JSON object, using a deserializer that the caller
 * has positioned on it. The struct loop fills a builder with a list of constraint enums and a
 * minimum length, and skips unknown keys. It then returns the result of correctErrors and build.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun deserializeCreateBackendAuthPasswordPolicyConfigDocument(deserializer: Deserializer): CreateBackendAuthPasswordPolicyConfig {
    val builder = CreateBackendAuthPasswordPolicyConfig.Builder()
    val ADDITIONALCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalConstraints"))
    val MINIMUMLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("minimumLength"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALCONSTRAINTS_DESCRIPTOR)
        field(MINIMUMLENGTH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer, and each element string is
                // mapped with AdditionalConstraintsElement.fromValue into a new list.
                ADDITIONALCONSTRAINTS_DESCRIPTOR.index -> builder.additionalConstraints = deserializer.deserializeList(ADDITIONALCONSTRAINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AdditionalConstraintsElement>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException, so one null in the array
                        // fails the whole read rather than being dropped.
                        val el0 = if (nextHasValue()) AdditionalConstraintsElement.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'AdditionalConstraints'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The length is read as a Double, so a JSON value of 8 is stored as 8.0.
                MINIMUMLENGTH_DESCRIPTOR.index -> builder.minimumLength = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
