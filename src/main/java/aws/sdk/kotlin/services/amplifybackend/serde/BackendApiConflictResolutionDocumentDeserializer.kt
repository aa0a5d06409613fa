/*
 * Reads a JSON object into a BackendApiConflictResolution through its builder. The
 * "resolutionStrategy" string is mapped to a ResolutionStrategy via fromValue, and every other
 * member is ignored.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiConflictResolution
import aws.sdk.kotlin.services.amplifybackend.model.ResolutionStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBackendApiConflictResolutionDocument(deserializer: Deserializer): BackendApiConflictResolution {
    val builder = BackendApiConflictResolution.Builder()
    val RESOLUTIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resolutionStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLUTIONSTRATEGY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads members in whatever order they arrive and ends when findNextFieldIndex
        // returns null at the end of the object. Any unmatched index goes to skipValue, so unknown
        // members are consumed without failing the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOLUTIONSTRATEGY_DESCRIPTOR.index -> builder.resolutionStrategy = ResolutionStrategy.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the member is absent, resolutionStrategy is left unset on the builder. correctErrors then
    // runs on whatever the loop assigned, before build creates the model.
    builder.correctErrors()
    return builder.build()
}
