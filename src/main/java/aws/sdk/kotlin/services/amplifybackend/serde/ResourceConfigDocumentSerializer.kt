/*
 * Writes any ResourceConfig as a struct with no fields, ignoring every property of the input.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.serde.*

internal fun serializeResourceConfigDocument(serializer: Serializer, input: ResourceConfig) {
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {}
}
