/*
 * Shared test helpers: the app and environment names, a client factory, and the t runner that
 * gives each test a fresh server and client. They also include a string comparison helper and the
 * backend creation call.
 */
import aws.sdk.kotlin.runtime.auth.credentials.*
import aws.sdk.kotlin.services.amplifybackend.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.net.*
import kotlinx.coroutines.*
import kotlin.test.*

const val A = "app"
const val E = "dev"

/**
 * more runs after the fixed settings, so a test can override any of them, such as attemptTimeout.
 */
fun client(port: Int, more: AmplifyBackendClient.Config.Builder.() -> Unit = {}) = AmplifyBackendClient {
    region = "us-east-1"
    endpointUrl = Url.parse("http://127.0.0.1:$port")
    credentialsProvider = StaticCredentialsProvider { accessKeyId = "AKID"; secretAccessKey = "secret" }
    more()
}

/**
 * use closes both the server and the client when the block ends, and runBlocking lets the
 * suspending test body run from a plain test method.
 */
fun t(block: suspend AmplifyBackendClient.() -> Unit): Unit = AmplifyBackendStandIn(0).use { s ->
    s.start()
    client(s.port).use { runBlocking { it.block() } }
}

/**
 * Each value is printed with toString and the values are joined by single spaces, with null
 * printed as "null". Values that contain spaces, such as lists, are not set apart from their
 * neighbors.
 */
fun eq(expected: String, vararg got: Any?) = assertEquals(expected, got.joinToString(" "))

/**
 * appName "App" and the empty ResourceConfig are what getBackend later reads back.
 */
suspend fun AmplifyBackendClient.backend() =
    createBackend(CreateBackendRequest { appId = A; appName = "App"; backendEnvironmentName = E; resourceConfig = ResourceConfig {} })
