/*
 * Checks how service errors, retries and timeouts reach the caller. Two tests use the server
 * behind t. The rest use respond, which starts a local JDK HttpServer that answers every request
 * with the same status, X-Amzn-ErrorType header and body. respond runs the client block against
 * that server and returns how many requests arrived, so retry and timeout behavior is read from
 * that count.
 */
import aws.sdk.kotlin.services.amplifybackend.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import com.sun.net.httpserver.*
import kotlinx.coroutines.*
import java.net.*
import java.util.concurrent.*
import java.util.concurrent.atomic.*
import kotlin.test.*
import kotlin.time.Duration.Companion.milliseconds

class ErrorTest {
    private fun respond(
        code: Int, type: String, body: String, slowFirst: Long = 0,
        more: AmplifyBackendClient.Config.Builder.() -> Unit = {}, block: suspend AmplifyBackendClient.() -> Unit,
    ): Int {
        // Atomic because requests are counted across the server's worker threads.
        val n = AtomicInteger()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A cached pool lets a delayed first request sleep without blocking a second attempt that
        // arrives meanwhile.
        s.executor = Executors.newCachedThreadPool()
        // Only the first request sleeps for slowFirst, so a retried attempt is answered at once.
        s.createContext("/") { x ->
            if (n.incrementAndGet() == 1) Thread.sleep(slowFirst)
            val b = body.toByteArray()
            x.responseHeaders.set("X-Amzn-ErrorType", type)
            x.sendResponseHeaders(code, b.size.toLong())
            x.responseBody.use { it.write(b) }
        }
        s.start()
        // The server is stopped in finally, so a failed assertion in the block still frees the
        // port.
        try { client(s.address.port, more).use { runBlocking { it.block() } } } finally { s.stop(0) }
        return n.get()
    }

    private suspend fun AmplifyBackendClient.get() = getBackend(GetBackendRequest { appId = A })

    @Test fun notFoundCarriesResourceType() = t {
        val e = assertFailsWith<NotFoundException> { get() }
        // The expected words are the resource type, the message, the status 404 and the error
        // code, joined by spaces.
        eq("app app app not found 404 NotFoundException", e.resourceType, e.message, e.sdkErrorMetadata.statusCode, e.sdkErrorMetadata.errorCode)
    }

    @Test fun missingMemberIsBadRequest() = t {
        // appName is left out; the server rejects the request with a 400, which reaches the caller
        // as BadRequestException.
        val e = assertFailsWith<BadRequestException> { createBackend(CreateBackendRequest { appId = A; backendEnvironmentName = E }) }
        eq("appName is required 400", e.message, e.sdkErrorMetadata.statusCode)
    }

    @Test fun tooManyRequestsIsRetriedThenThrown() {
        val n = respond(429, "TooManyRequestsException", """{"message":"slow","limitType":"rate"}""") {
            val e = assertFailsWith<TooManyRequestsException> { get() }
            eq("slow rate", e.message, e.limitType)
        }
        // Three requests mean two retries happened before the error was thrown to the caller.
        assertEquals(3, n)
    }

    @Test fun attemptTimeoutIsRetried() {
        // The first request sleeps 1500 ms against a 300 ms attempt timeout, so that attempt times
        // out. The second is answered at once and succeeds, giving a count of 2.
        val n = respond(200, "", """{"appId":"app"}""", slowFirst = 1500, more = { attemptTimeout = 300.milliseconds }) {
            assertEquals("app", get().appId)
        }
        assertEquals(2, n)
    }

    @Test fun gatewayTimeout() {
        // The header value carries text after a colon; the test expects it still to map to
        // GatewayTimeoutException.
        respond(504, "GatewayTimeoutException:http://x", """{"message":"late"}""") {
            assertEquals("late", assertFailsWith<GatewayTimeoutException> { get() }.message)
        }
    }

    @Test fun unknownCodeIsServiceException() {
        respond(400, "SomethingElse", """{"message":"odd"}""") {
            val e = assertFailsWith<AmplifyBackendException> { get() }
            // An error code with no modeled exception surfaces as the base
            // AmplifyBackendException, and the raw code is kept in its metadata.
            eq("AmplifyBackendException odd SomethingElse", e::class.simpleName, e.message, e.sdkErrorMetadata.errorCode)
        }
    }

    @Test fun nonJsonErrorIsServiceException() {
        // An HTML body cannot be parsed as JSON, yet the error still surfaces as
        // AmplifyBackendException with the 400 status.
        respond(400, "", "<html>") {
            val e = assertFailsWith<AmplifyBackendException> { get() }
            eq("AmplifyBackendException 400", e::class.simpleName, e.sdkErrorMetadata.statusCode)
        }
    }

    @Test fun missingLabelFailsBeforeSending() {
        val n = respond(200, "", "{}") {
            // jobId is left null although it is a path label.
            assertFailsWith<IllegalArgumentException> { getBackendJob(GetBackendJobRequest { appId = A; backendEnvironmentName = E }) }
        }
        // A count of zero shows the failure happened before any request reached the server.
        assertEquals(0, n)
    }
}
