// Stand-in for the runtime library: restJson1 error reader.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.serde.*
import com.fasterxml.jackson.core.*

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = null
        // The message comes only from the body here; the SDK also reads an error-message header
        // and an errorMessage field.
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) JsonFactory().createParser(payload).use { parser ->
            if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("not a JSON object")
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                parser.nextToken()
                when (name) {
                    "code", "__type" -> code = code ?: parser.valueAsString
                    "message", "Message" -> message = parser.valueAsString
                }
                parser.skipChildren()
            }
        }
        val errorCode = (headers["X-Amzn-ErrorType"] ?: code)?.substringBefore(':')?.substringAfter('#')
        return ErrorDetails(errorCode, message)
    }
}
