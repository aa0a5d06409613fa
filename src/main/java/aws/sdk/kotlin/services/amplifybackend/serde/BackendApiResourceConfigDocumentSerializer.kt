/*
 * Writes a BackendApiResourceConfig as a JSON object, emitting each non-null property and handing
 * nested structures and lists to their own document writers. The default auth type and each
 * additional auth type go through serializeBackendApiAuthTypeDocument, and conflict resolution
 * goes through its own writer.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal fun serializeBackendApiResourceConfigDocument(serializer: Serializer, input: BackendApiResourceConfig) {
    // Declared as a list; each element is written as a nested auth type object.
    val ADDITIONALAUTHTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalAuthTypes"))
    val APINAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiName"))
    val CONFLICTRESOLUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conflictResolution"))
    val DEFAULTAUTHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultAuthType"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    val TRANSFORMSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transformSchema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALAUTHTYPES_DESCRIPTOR)
        field(APINAME_DESCRIPTOR)
        field(CONFLICTRESOLUTION_DESCRIPTOR)
        field(DEFAULTAUTHTYPE_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(TRANSFORMSCHEMA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each list element goes through the same auth type writer used for defaultAuthType below,
        // so both produce the same JSON shape.
        input.additionalAuthTypes?.let { listField(ADDITIONALAUTHTYPES_DESCRIPTOR, it, ::serializeBackendApiAuthTypeDocument) }
        input.apiName?.let { field(APINAME_DESCRIPTOR, it) }
        input.conflictResolution?.let { field(CONFLICTRESOLUTION_DESCRIPTOR, it, ::serializeBackendApiConflictResolutionDocument) }
        input.defaultAuthType?.let { field(DEFAULTAUTHTYPE_DESCRIPTOR, it, ::serializeBackendApiAuthTypeDocument) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
        input.transformSchema?.let { field(TRANSFORMSCHEMA_DESCRIPTOR, it) }
    }
}
