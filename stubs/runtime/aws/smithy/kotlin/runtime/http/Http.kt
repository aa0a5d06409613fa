// Stand-in for the runtime library's HTTP types: methods, bodies, headers, responses, calls and the client.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import java.util.TreeMap

public enum class HttpMethod { GET, POST }

public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public fun readAll(): ByteArray? = (this as? Bytes)?.bytes

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
    public val entries: Set<Map.Entry<String, String>> get() = values.entries

    public operator fun get(name: String): String? = values[name]
    public operator fun set(name: String, value: String) {
        values[name] = value
    }
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(val request: HttpRequest, val response: HttpResponse)

public class SdkHttpClient(private val engine: HttpClientEngine) {
    public suspend fun call(request: HttpRequest): HttpCall = HttpCall(request, engine.roundTrip(request))
}
