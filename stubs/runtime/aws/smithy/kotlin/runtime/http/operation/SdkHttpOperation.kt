// Stand-in for the runtime library's operation pipeline: serialize, resolve the endpoint, sign, send, deserialize, with retries and timeouts.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.collections.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.auth.*
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.net.Url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.retries.*
import aws.smithy.kotlin.runtime.telemetry.TelemetryProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.reflect.KClass
import kotlin.time.Duration

public interface HttpSerializer {
    public interface NonStreaming<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer {
    public interface NonStreaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

public object HttpOperationContext {
    public val AttemptTimeout: AttributeKey<Duration> = AttributeKey("AttemptTimeout")
    public val CallTimeout: AttributeKey<Duration> = AttributeKey("CallTimeout")
    public val Attempt: AttributeKey<Int> = AttributeKey("Attempt")
    public val MaxAttempts: AttributeKey<Int> = AttributeKey("MaxAttempts")
}

public class OperationAuthConfig(
    public val authSchemeResolver: AuthSchemeResolver,
    public val authSchemes: Map<AuthSchemeId, AuthScheme>,
    public val identityProviderConfig: IdentityProviderConfig,
)

public class OperationMetrics(public val scope: String, public val provider: TelemetryProvider)

public fun interface EndpointResolver {
    public fun resolve(context: ExecutionContext): Url
}

public fun interface ModifyRequestMiddleware {
    public fun modifyRequest(context: ExecutionContext, request: HttpRequestBuilder)
}

public interface HttpInterceptor {
    public fun modifyBeforeSigning(context: ExecutionContext, request: HttpRequestBuilder) {}
}

public class SdkHttpOperationBuilder<I : Any, O : Any>(inputType: KClass<I>, outputType: KClass<O>) {
    public var serializeWith: HttpSerializer.NonStreaming<I>? = null
    public var deserializeWith: HttpDeserializer.NonStreaming<O>? = null
    public var operationName: String? = null
    public var serviceName: String? = null
    public val telemetry: Telemetry = Telemetry()
    public val execution: Execution = Execution()

    public class Telemetry {
        public var provider: TelemetryProvider = TelemetryProvider.None
        public var scope: String = ""
        public var metrics: OperationMetrics? = null
        public var attributes: Attributes = Attributes()
    }

    public class Execution {
        public lateinit var auth: OperationAuthConfig
        public lateinit var endpointResolver: EndpointResolver
        public var retryStrategy: RetryStrategy = StandardRetryStrategy()
        public var retryPolicy: RetryPolicy = StandardRetryPolicy
    }

    public fun build(): SdkHttpOperation<I, O> =
        SdkHttpOperation(checkNotNull(serializeWith) { "serializeWith" }, checkNotNull(deserializeWith) { "deserializeWith" }, execution)
}

public class SdkHttpOperation<I, O> internal constructor(
    internal val serializer: HttpSerializer.NonStreaming<I>,
    internal val deserializer: HttpDeserializer.NonStreaming<O>,
    internal val execution: SdkHttpOperationBuilder.Execution,
) {
    public val context: ExecutionContext = ExecutionContext()
    public val interceptors: MutableList<HttpInterceptor> = mutableListOf()
    internal val middleware = mutableListOf<ModifyRequestMiddleware>()

    public fun install(middleware: ModifyRequestMiddleware) {
        this.middleware.add(middleware)
    }
}

private suspend fun <T> withOptionalTimeout(timeout: Duration?, block: suspend () -> T): T =
    if (timeout == null) coroutineScope { block() } else withTimeout(timeout) { block() }

public suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O =
    withOptionalTimeout(context.getOrNull(HttpOperationContext.CallTimeout)) {
        val auth = execution.auth
        val schemeId = auth.authSchemeResolver.resolveAuthScheme(context).first { it in auth.authSchemes }
        val endpoint = execution.endpointResolver.resolve(context)
        context[HttpOperationContext.MaxAttempts] = execution.retryStrategy.maxAttempts
        execution.retryStrategy.retry(execution.retryPolicy) { attempt ->
            withOptionalTimeout(context.getOrNull(HttpOperationContext.AttemptTimeout)) {
                context[HttpOperationContext.Attempt] = attempt
                val request = serializer.serialize(context, input)
                request.url.scheme = endpoint.scheme
                request.url.host = endpoint.host
                request.url.port = endpoint.port
                request.url.path.segments.addAll(0, endpoint.path.split('/').filter { it.isNotEmpty() })
                middleware.forEach { it.modifyRequest(context, request) }
                interceptors.forEach { it.modifyBeforeSigning(context, request) }
                val credentials = auth.identityProviderConfig.identityProviderForScheme(schemeId).resolve()
                auth.authSchemes.getValue(schemeId).sign(request, credentials, context)
                val call = client.call(request.build())
                deserializer.deserialize(context, call, call.response.body.readAll())
            }
        }
    }
