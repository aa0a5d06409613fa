package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Same body shape as the GenerateBackendAPIModels request: a JSON object whose only field is an
 * optional resourceName.
 */
internal fun serializeGetBackendAPIModelsOperationBody(context: ExecutionContext, input: GetBackendApiModelsRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR_BUILDER = SdkObjectDescriptor.Builder()
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    OBJ_DESCRIPTOR_BUILDER.field(RESOURCENAME_DESCRIPTOR)
    val OBJ_DESCRIPTOR = OBJ_DESCRIPTOR_BUILDER.build()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Omitted when null, so a request without resourceName serializes as an empty JSON object.
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
