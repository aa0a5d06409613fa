/*
 * Declares the suspending AmplifyBackend operations and the configuration a client is built from.
 * A caller passes a builder block to the companion invoke, which fills a fresh Config.Builder,
 * turns it into a read-only Config and hands that to DefaultAmplifyBackendClient. Config resolves
 * defaults once, at construction: a missing credentials provider or HTTP engine is replaced there,
 * while every other field keeps the builder's value. The auth, identity and endpoint adapters read
 * this Config during calls, and because the builder is local to invoke, the settings cannot change
 * after the client exists.
 */
package aws.sdk.kotlin.services.amplifybackend

import aws.sdk.kotlin.runtime.auth.credentials.*
import aws.sdk.kotlin.services.amplifybackend.model.*
import aws.smithy.kotlin.runtime.auth.awscredentials.*
import aws.smithy.kotlin.runtime.client.*
import aws.smithy.kotlin.runtime.http.auth.*
import aws.smithy.kotlin.runtime.http.engine.*
import aws.smithy.kotlin.runtime.http.operation.*
import aws.smithy.kotlin.runtime.io.*
import aws.smithy.kotlin.runtime.net.*
import aws.smithy.kotlin.runtime.retries.*
import aws.smithy.kotlin.runtime.telemetry.*
import java.io.Closeable
import kotlin.time.Duration

/**
 * Extends Closeable, so callers can scope a client with use { }, as the example does.
 */
public interface AmplifyBackendClient : Closeable {
    /**
     * The adapters in the auth and endpoints packages read credentialsProvider, endpointUrl and
     * region from this Config.
     */
    public val config: Config

    /**
     * Each operation suspends, so it must be called from a coroutine, such as the runBlocking
     * block in the example.
     */
    public suspend fun cloneBackend(input: CloneBackendRequest): CloneBackendResponse
    public suspend fun createBackend(input: CreateBackendRequest): CreateBackendResponse
    public suspend fun createBackendApi(input: CreateBackendApiRequest): CreateBackendApiResponse
    public suspend fun createBackendAuth(input: CreateBackendAuthRequest): CreateBackendAuthResponse
    public suspend fun createBackendConfig(input: CreateBackendConfigRequest): CreateBackendConfigResponse
    public suspend fun createBackendStorage(input: CreateBackendStorageRequest): CreateBackendStorageResponse
    public suspend fun createToken(input: CreateTokenRequest): CreateTokenResponse
    public suspend fun deleteBackend(input: DeleteBackendRequest): DeleteBackendResponse
    public suspend fun deleteBackendApi(input: DeleteBackendApiRequest): DeleteBackendApiResponse
    public suspend fun deleteBackendAuth(input: DeleteBackendAuthRequest): DeleteBackendAuthResponse
    public suspend fun deleteBackendStorage(input: DeleteBackendStorageRequest): DeleteBackendStorageResponse
    public suspend fun deleteToken(input: DeleteTokenRequest): DeleteTokenResponse
    public suspend fun generateBackendApiModels(input: GenerateBackendApiModelsRequest): GenerateBackendApiModelsResponse
    public suspend fun getBackend(input: GetBackendRequest): GetBackendResponse
    public suspend fun getBackendApi(input: GetBackendApiRequest): GetBackendApiResponse
    public suspend fun getBackendApiModels(input: GetBackendApiModelsRequest): GetBackendApiModelsResponse
    public suspend fun getBackendAuth(input: GetBackendAuthRequest): GetBackendAuthResponse
    public suspend fun getBackendJob(input: GetBackendJobRequest): GetBackendJobResponse
    public suspend fun getBackendStorage(input: GetBackendStorageRequest): GetBackendStorageResponse
    public suspend fun getToken(input: GetTokenRequest): GetTokenResponse
    public suspend fun importBackendAuth(input: ImportBackendAuthRequest): ImportBackendAuthResponse
    public suspend fun importBackendStorage(input: ImportBackendStorageRequest): ImportBackendStorageResponse
    public suspend fun listBackendJobs(input: ListBackendJobsRequest): ListBackendJobsResponse
    public suspend fun listS3Buckets(input: ListS3BucketsRequest): ListS3BucketsResponse
    public suspend fun removeAllBackends(input: RemoveAllBackendsRequest): RemoveAllBackendsResponse
    public suspend fun removeBackendConfig(input: RemoveBackendConfigRequest): RemoveBackendConfigResponse
    public suspend fun updateBackendApi(input: UpdateBackendApiRequest): UpdateBackendApiResponse
    public suspend fun updateBackendAuth(input: UpdateBackendAuthRequest): UpdateBackendAuthResponse
    public suspend fun updateBackendConfig(input: UpdateBackendConfigRequest): UpdateBackendConfigResponse
    public suspend fun updateBackendJob(input: UpdateBackendJobRequest): UpdateBackendJobResponse
    public suspend fun updateBackendStorage(input: UpdateBackendStorageRequest): UpdateBackendStorageResponse

    public companion object {
        /**
         * Applies block to a new Builder and then builds the Config; the concrete type is
         * DefaultAmplifyBackendClient, but callers see only this interface.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): AmplifyBackendClient =
            DefaultAmplifyBackendClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means a Config comes only from Builder.build; the builder's current
     * values are copied once into these read-only properties.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * Either region or endpointUrl must be set: EndpointResolverAdapter throws
         * IllegalStateException from checkNotNull when both are null.
         */
        public val region: String? = builder.region
        /**
         * When this is non-null it is used unchanged as the endpoint for every call, and region is
         * not consulted to build the URL.
         */
        public val endpointUrl: Url? = builder.endpointUrl
        /**
         * When no provider is given, a new EnvironmentCredentialsProvider is created here; the
         * identity adapter returns this same instance for every auth scheme.
         */
        public val credentialsProvider: CredentialsProvider = builder.credentialsProvider ?: EnvironmentCredentialsProvider()
        /**
         * A missing engine is replaced by a DefaultHttpEngine wrapped with manage(), whereas an
         * engine passed in is used as given.
         */
        public val httpClient: HttpClientEngine = builder.httpClient ?: DefaultHttpEngine().manage()
        public val authSchemes: List<AuthScheme> = builder.authSchemes
        public val interceptors: List<HttpInterceptor> = builder.interceptors
        public val retryStrategy: RetryStrategy = builder.retryStrategy
        public val retryPolicy: RetryPolicy = builder.retryPolicy
        public val telemetryProvider: TelemetryProvider = builder.telemetryProvider
        public val attemptTimeout: Duration? = builder.attemptTimeout
        public val callTimeout: Duration? = builder.callTimeout
        public val clientName: String = builder.clientName
        public val logMode: LogMode = builder.logMode
        public val applicationId: String? = builder.applicationId

        /**
         * A mutable holder filled by the invoke block; every property is nullable or has a
         * default, so an empty block is still accepted by build.
         */
        public class Builder {
            public var region: String? = null
            public var endpointUrl: Url? = null
            public var credentialsProvider: CredentialsProvider? = null
            public var httpClient: HttpClientEngine? = null
            public var authSchemes: List<AuthScheme> = emptyList()
            public var interceptors: List<HttpInterceptor> = emptyList()
            /**
             * A new StandardRetryStrategy is created for each Builder, while StandardRetryPolicy
             * is referenced as a single shared object.
             */
            public var retryStrategy: RetryStrategy = StandardRetryStrategy()
            public var retryPolicy: RetryPolicy = StandardRetryPolicy
            public var telemetryProvider: TelemetryProvider = TelemetryProvider.None
            public var attemptTimeout: Duration? = null
            public var callTimeout: Duration? = null
            public var clientName: String = "AmplifyBackend"
            public var logMode: LogMode = LogMode.Default
            public var applicationId: String? = null

            /**
             * Each call makes a new Config from the builder's current values, so two builds of one
             * builder give separate Configs, each with its own default provider and engine when
             * those fields are null.
             */
            public fun build(): Config = Config(this)
        }
    }
}
