// Stand-in for the runtime library: HTTP types.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.engine.*
import aws.smithy.kotlin.runtime.http.request.*
import java.util.TreeMap

/**
 * Only GET and POST exist here; the library also has PUT, DELETE and others.
 */
enum class HttpMethod { GET, POST }

sealed class HttpBody {
    object Empty : HttpBody()
    class Bytes(val bytes: ByteArray) : HttpBody()

    fun readAll(): ByteArray? = (this as? Bytes)?.bytes

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * Keeps one value per name, so set replaces it; the library keeps a list of values per name.
 */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
    val entries get() = values.entries

    operator fun get(name: String): String? = values[name]
    operator fun set(name: String, value: String) { values[name] = value }
    fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }
}

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: HttpRequest, val response: HttpResponse)

class SdkHttpClient(private val engine: HttpClientEngine) {
    suspend fun call(request: HttpRequest): HttpCall = HttpCall(request, engine.roundTrip(request))
}
