/*
 * Reads a backend job response JSON object into a BackendJobRespObj. Eight camelCase keys are each
 * mapped to a descriptor. The struct reader walks the object key by key, and the matching branch
 * stores the string in the builder. The builder is built once the reader reports no more keys.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.BackendJobRespObj
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBackendJobRespObjDocument(deserializer: Deserializer): BackendJobRespObj {
    val builder = BackendJobRespObj.Builder()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val BACKENDENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("backendEnvironmentName"))
    // createTime and updateTime are described as strings and stored as they are read, with no date
    // parsing here.
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createTime"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val UPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updateTime"))
    // Registering every descriptor on the object descriptor is what lets findNextFieldIndex map
    // each incoming key to that descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(BACKENDENVIRONMENTNAME_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(OPERATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Key order in the input does not matter. A key that matches none of the eight
            // descriptors reaches skipValue, so extra fields in a response are consumed and
            // ignored.
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                BACKENDENVIRONMENTNAME_DESCRIPTOR.index -> builder.backendEnvironmentName = deserializeString()
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                UPDATETIME_DESCRIPTOR.index -> builder.updateTime = deserializeString()
                // null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
