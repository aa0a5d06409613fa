// Stand-in for the runtime library: operation pipeline.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.auth.*
import aws.smithy.kotlin.runtime.collections.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.auth.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.net.*
import aws.smithy.kotlin.runtime.operation.*
import aws.smithy.kotlin.runtime.retries.*
import aws.smithy.kotlin.runtime.telemetry.*
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
import java.net.http.HttpTimeoutException
import kotlin.reflect.KClass
import kotlin.time.Duration

interface HttpSerializer {
    interface NonStreaming<T> { fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder }
}

interface HttpDeserializer {
    interface NonStreaming<T> { fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T }
}

object HttpOperationContext {
    val AttemptTimeout = AttributeKey<Duration>("AttemptTimeout")
    val CallTimeout = AttributeKey<Duration>("CallTimeout")
    val Attempt = AttributeKey<Int>("Attempt")
    val MaxAttempts = AttributeKey<Int>("MaxAttempts")
}

class OperationAuthConfig(
    val authSchemeResolver: AuthSchemeResolver, val authSchemes: Map<AuthSchemeId, AuthScheme>, val identityProviderConfig: IdentityProviderConfig
)

/**
 * Ignores both arguments and holds nothing, unlike the library class.
 */
class OperationMetrics(scope: String, provider: TelemetryProvider)

fun interface EndpointResolver { fun resolve(context: ExecutionContext): Url }

fun interface ModifyRequestMiddleware { fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder) }

/**
 * Has only modifyBeforeSigning here; the library's interceptor has many more hooks, such as
 * readBeforeExecution and modifyBeforeRetryLoop.
 */
interface HttpInterceptor {
    fun modifyBeforeSigning(context: ExecutionContext, request: HttpRequestBuilder) {}
}

class SdkHttpOperationBuilder<I : Any, O : Any>(inputType: KClass<I>, outputType: KClass<O>) {
    var serializeWith: HttpSerializer.NonStreaming<I>? = null
    var deserializeWith: HttpDeserializer.NonStreaming<O>? = null
    var operationName: String? = null
    var serviceName: String? = null
    val telemetry = Telemetry()
    val execution = Execution()

    class Telemetry {
        var provider = TelemetryProvider.None
        var scope = ""
        var metrics: OperationMetrics? = null
        var attributes = Attributes()
    }

    class Execution {
        lateinit var auth: OperationAuthConfig
        lateinit var endpointResolver: EndpointResolver
        var retryStrategy: RetryStrategy = StandardRetryStrategy()
        var retryPolicy: RetryPolicy = StandardRetryPolicy
    }

    /**
     * Telemetry settings and the operation and service names are dropped here, whereas the library
     * carries them into the operation.
     */
    fun build(): SdkHttpOperation<I, O> = SdkHttpOperation(serializeWith!!, deserializeWith!!, execution)
}

class SdkHttpOperation<I, O> internal constructor(
    internal val serializer: HttpSerializer.NonStreaming<I>,
    internal val deserializer: HttpDeserializer.NonStreaming<O>,
    internal val execution: SdkHttpOperationBuilder.Execution,
) {
    val context = ExecutionContext()
    val interceptors = mutableListOf<HttpInterceptor>()
    internal val middleware = mutableListOf<ModifyRequestMiddleware>()

    fun install(middleware: ModifyRequestMiddleware) { this.middleware.add(middleware) }
}

private suspend fun <T> withOptionalTimeout(timeout: Duration?, block: suspend () -> T): T =
    if (timeout == null) coroutineScope { block() }
    else try { withTimeout(timeout) { block() } } catch (e: TimeoutCancellationException) { throw HttpTimeoutException("timed out after $timeout") }

suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O =
    withOptionalTimeout(context.getOrNull(HttpOperationContext.CallTimeout)) {
        val auth = execution.auth
        val schemeId = auth.authSchemeResolver.resolveAuthScheme(context).first { it in auth.authSchemes }
        val endpoint = execution.endpointResolver.resolve(context)
        context[HttpOperationContext.MaxAttempts] = execution.retryStrategy.maxAttempts
        execution.retryStrategy.retry(execution.retryPolicy) { attempt ->
            withOptionalTimeout(context.getOrNull(HttpOperationContext.AttemptTimeout)) {
                context[HttpOperationContext.Attempt] = attempt
                val request = serializer.serialize(context, input)
                request.url.apply {
                    scheme = endpoint.scheme
                    host = endpoint.host
                    port = endpoint.port
                    path.segments.addAll(0, endpoint.path.split('/').filter { it.isNotEmpty() })
                }
                middleware.forEach { it.modifyRequest(context, request) }
                interceptors.forEach { it.modifyBeforeSigning(context, request) }
                val credentials = auth.identityProviderConfig.identityProviderForScheme(schemeId).resolve()
                auth.authSchemes.getValue(schemeId).sign(request, credentials, context)
                val call = client.call(request.build())
                deserializer.deserialize(context, call, call.response.body.readAll())
            }
        }
    }
