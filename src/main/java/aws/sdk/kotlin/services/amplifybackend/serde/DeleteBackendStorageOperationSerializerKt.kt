package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendStorageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes only resourceName and serviceName, because appId and backendEnvironmentName travel in the
 * URI. A null member is left out of the object instead of being written as a JSON null.
 */
internal fun serializeDeleteBackendStorageOperationBody(context: ExecutionContext, input: DeleteBackendStorageRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
        val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(RESOURCENAME_DESCRIPTOR)
            field(SERVICENAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
            // The enum is sent as its wire value string, not as the Kotlin constant name.
            input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it.value) }
        }
    }

    return serializer.toByteArray()
}
