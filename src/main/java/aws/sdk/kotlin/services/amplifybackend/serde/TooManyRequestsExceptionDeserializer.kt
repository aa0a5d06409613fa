/*
 * Turns the JSON body of a too-many-requests error reply into a TooManyRequestsException. The
 * deserialize method creates an empty builder and fills it through the private helper when a
 * payload exists. It then runs correctErrors and builds the exception. The helper reads only the
 * limitType and message strings.
 */
package aws.sdk.kotlin.services.amplifybackend.serde

import aws.sdk.kotlin.services.amplifybackend.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val builder = TooManyRequestsException.Builder()
        // A null payload skips parsing, so no fields are taken from the body and the builder goes
        // straight to correctErrors.
        if (payload != null) {
            deserializeTooManyRequestsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
private fun deserializeTooManyRequestsExceptionError(builder: TooManyRequestsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LIMITTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("limitType"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITTYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the registered index of each key in turn and null at the
        // object's end. Unknown keys reach skipValue, which consumes their value so the next key
        // can be read. For example, {"limitType":"x","code":5} sets limitType, skips code, then
        // exits.
        loop@while(true) {
            when (findNextFieldIndex()) {
                LIMITTYPE_DESCRIPTOR.index -> builder.limitType = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
