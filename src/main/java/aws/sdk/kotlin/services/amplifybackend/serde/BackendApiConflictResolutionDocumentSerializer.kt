/*
 * Writes a BackendApiConflictResolution as a JSON object with the single "resolutionStrategy"
 * member, matching what deserializeBackendApiConflictResolutionDocument reads back.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.BackendApiConflictResolution
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeBackendApiConflictResolutionDocument(serializer: Serializer, input: BackendApiConflictResolution) {
    val RESOLUTIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resolutionStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLUTIONSTRATEGY_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // The enum goes out as its string value, and the member is omitted when
            // resolutionStrategy is null, which leaves an empty object.
            input.resolutionStrategy?.let { field(RESOLUTIONSTRATEGY_DESCRIPTOR, it.value) }
        }
        .endStruct()
}
