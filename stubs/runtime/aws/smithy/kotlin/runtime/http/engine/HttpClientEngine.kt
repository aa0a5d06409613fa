// Stand-in for the runtime library: HTTP engines, on java.net.http.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.request.*
import kotlinx.coroutines.future.await
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest.BodyPublishers
import java.net.http.HttpResponse.BodyHandlers

interface HttpClientEngine : Closeable {
    suspend fun roundTrip(request: HttpRequest): HttpResponse
}

/**
 * Built on java.net.http with HTTP/1.1 here, whereas the SDK's default JVM engine uses OkHttp.
 */
class DefaultHttpEngine : HttpClientEngine {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
    @Volatile private var closed = false

    override suspend fun roundTrip(request: HttpRequest): HttpResponse {
        check(!closed) { "the HTTP engine is closed" }
        val body = request.body.readAll()?.let { BodyPublishers.ofByteArray(it) } ?: BodyPublishers.noBody()
        val builder = java.net.http.HttpRequest.newBuilder(URI(request.url.toString())).method(request.method.name, body)
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val response = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers().apply { response.headers().map().forEach { (name, values) -> set(name, values.joinToString(",")) } }
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(response.body()))
    }

    /**
     * Only marks the engine closed; the underlying client is not shut down.
     */
    override fun close() { closed = true }
}
