/*
 * Implements every AmplifyBackend client call as one HTTP operation, built fresh for each call
 * from a single shared configuration. At construction the client wraps the configured HTTP engine
 * and fixes the set of auth schemes. It also creates the telemetry metrics and user-agent metadata
 * once, and all calls reuse them. Each operation method builds its own operation with its own
 * serializer and deserializer, merges client-wide defaults into the operation context, and
 * installs middleware and interceptors in a fixed order. It then suspends in roundTrip until the
 * response is deserialized. close releases the resources that were registered at construction.
 */
package aws.sdk.kotlin.services.amplifybackend

import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.runtime.config.AwsSdkClientOption
import aws.sdk.kotlin.runtime.http.ApiMetadata
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.interceptors.AwsSpanInterceptor
import aws.sdk.kotlin.runtime.http.interceptors.businessmetrics.AwsBusinessMetric
import aws.sdk.kotlin.runtime.http.interceptors.businessmetrics.BusinessMetricsInterceptor
import aws.sdk.kotlin.runtime.http.middleware.AwsRetryHeaderMiddleware
import aws.sdk.kotlin.runtime.http.middleware.RecursionDetection
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.amplifybackend.auth.AmplifyBackendAuthSchemeProviderAdapter
import aws.sdk.kotlin.services.amplifybackend.auth.AmplifyBackendIdentityProviderConfigAdapter
import aws.sdk.kotlin.services.amplifybackend.endpoints.internal.EndpointResolverAdapter
import aws.sdk.kotlin.services.amplifybackend.model.CloneBackendRequest
import aws.sdk.kotlin.services.amplifybackend.model.CloneBackendResponse
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendApiRequest
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendApiResponse
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthRequest
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendAuthResponse
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendConfigRequest
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendConfigResponse
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendRequest
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendResponse
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendStorageRequest
import aws.sdk.kotlin.services.amplifybackend.model.CreateBackendStorageResponse
import aws.sdk.kotlin.services.amplifybackend.model.CreateTokenRequest
import aws.sdk.kotlin.services.amplifybackend.model.CreateTokenResponse
import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendApiRequest
import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendApiResponse
import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendAuthRequest
import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendAuthResponse
import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendRequest
import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendResponse
import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendStorageRequest
import aws.sdk.kotlin.services.amplifybackend.model.DeleteBackendStorageResponse
import aws.sdk.kotlin.services.amplifybackend.model.DeleteTokenRequest
import aws.sdk.kotlin.services.amplifybackend.model.DeleteTokenResponse
import aws.sdk.kotlin.services.amplifybackend.model.GenerateBackendApiModelsRequest
import aws.sdk.kotlin.services.amplifybackend.model.GenerateBackendApiModelsResponse
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsRequest
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsResponse
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiRequest
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiResponse
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendAuthRequest
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendAuthResponse
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendJobRequest
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendJobResponse
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendRequest
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendResponse
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendStorageRequest
import aws.sdk.kotlin.services.amplifybackend.model.GetBackendStorageResponse
import aws.sdk.kotlin.services.amplifybackend.model.GetTokenRequest
import aws.sdk.kotlin.services.amplifybackend.model.GetTokenResponse
import aws.sdk.kotlin.services.amplifybackend.model.ImportBackendAuthRequest
import aws.sdk.kotlin.services.amplifybackend.model.ImportBackendAuthResponse
import aws.sdk.kotlin.services.amplifybackend.model.ImportBackendStorageRequest
import aws.sdk.kotlin.services.amplifybackend.model.ImportBackendStorageResponse
import aws.sdk.kotlin.services.amplifybackend.model.ListBackendJobsRequest
import aws.sdk.kotlin.services.amplifybackend.model.ListBackendJobsResponse
import aws.sdk.kotlin.services.amplifybackend.model.ListS3BucketsRequest
import aws.sdk.kotlin.services.amplifybackend.model.ListS3BucketsResponse
import aws.sdk.kotlin.services.amplifybackend.model.RemoveAllBackendsRequest
import aws.sdk.kotlin.services.amplifybackend.model.RemoveAllBackendsResponse
import aws.sdk.kotlin.services.amplifybackend.model.RemoveBackendConfigRequest
import aws.sdk.kotlin.services.amplifybackend.model.RemoveBackendConfigResponse
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendApiRequest
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendApiResponse
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendAuthRequest
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendAuthResponse
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendConfigRequest
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendConfigResponse
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendJobRequest
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendJobResponse
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendStorageRequest
import aws.sdk.kotlin.services.amplifybackend.model.UpdateBackendStorageResponse
import aws.sdk.kotlin.services.amplifybackend.serde.CloneBackendOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.CloneBackendOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendAPIOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendAPIOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendAuthOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendAuthOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendConfigOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendConfigOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendStorageOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateBackendStorageOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateTokenOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.CreateTokenOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteBackendAPIOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteBackendAPIOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteBackendAuthOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteBackendAuthOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteBackendOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteBackendOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteBackendStorageOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteBackendStorageOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteTokenOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.DeleteTokenOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.GenerateBackendAPIModelsOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.GenerateBackendAPIModelsOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendAPIModelsOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendAPIModelsOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendAPIOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendAPIOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendAuthOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendAuthOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendJobOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendJobOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendStorageOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetBackendStorageOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetTokenOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.GetTokenOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.ImportBackendAuthOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.ImportBackendAuthOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.ImportBackendStorageOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.ImportBackendStorageOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.ListBackendJobsOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.ListBackendJobsOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.ListS3BucketsOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.ListS3BucketsOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.RemoveAllBackendsOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.RemoveAllBackendsOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.RemoveBackendConfigOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.RemoveBackendConfigOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendAPIOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendAPIOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendAuthOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendAuthOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendConfigOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendConfigOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendJobOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendJobOperationSerializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendStorageOperationDeserializer
import aws.sdk.kotlin.services.amplifybackend.serde.UpdateBackendStorageOperationSerializer
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningAttributes
import aws.smithy.kotlin.runtime.auth.awssigning.DefaultAwsSigner
import aws.smithy.kotlin.runtime.awsprotocol.AwsAttributes
import aws.smithy.kotlin.runtime.businessmetrics.emitBusinessMetric
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.collections.attributesOf
import aws.smithy.kotlin.runtime.collections.putIfAbsent
import aws.smithy.kotlin.runtime.collections.putIfAbsentNotNull
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.auth.AuthScheme
import aws.smithy.kotlin.runtime.http.auth.SigV4AuthScheme
import aws.smithy.kotlin.runtime.http.operation.HttpOperationContext
import aws.smithy.kotlin.runtime.http.operation.OperationAuthConfig
import aws.smithy.kotlin.runtime.http.operation.OperationMetrics
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperationBuilder
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import aws.smithy.kotlin.runtime.io.SdkManagedGroup
import aws.smithy.kotlin.runtime.io.addIfManaged
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * All fields are read-only values set at construction. The only one whose contents change is
 * managedResources, which is filled in init and released in close. Every operation method builds
 * its own local operation, so concurrent calls share only these fields and never each other's
 * builder or context.
 */
internal class DefaultAmplifyBackendClient(override val config: AmplifyBackendClient.Config) : AmplifyBackendClient {
    /**
     * Collects the HTTP engine and the credentials provider, if they are kinds the group manages.
     * close later calls unshareAll on this group, so the only resources this client releases are
     * the ones registered here.
     */
    private val managedResources = SdkManagedGroup()
    /**
     * One wrapper around the configured engine. Every operation's roundTrip goes through this same
     * instance, so all calls of this client share one HTTP engine.
     */
    private val client = SdkHttpClient(config.httpClient)
    /**
     * Built once from config and placed into every OperationAuthConfig, so all operations resolve
     * identities through the same adapter instead of building a new one per call.
     */
    private val identityProviderConfig = AmplifyBackendIdentityProviderConfigAdapter(config)
    // SigV4 is always available, even when not configured explicitly
    private val configuredAuthSchemes: Map<AuthSchemeId, AuthScheme> =
        config.authSchemes.associateBy(AuthScheme::schemeId).toMutableMap().apply {
            // associateBy keeps the last scheme when two configured entries share a schemeId.
            // getOrPut then adds the default SigV4 scheme only when no entry already has the
            // AwsSigV4 id, so a user-supplied SigV4 scheme is kept unchanged. Example: if config
            // lists one non-SigV4 scheme, the map ends with two entries, that scheme and the
            // default SigV4. The final toMap gives a read-only copy that every operation reuses.
            getOrPut(AuthSchemeId.AwsSigV4) { SigV4AuthScheme(DefaultAwsSigner, "amplifybackend") }
        }.toMap()
    /**
     * Created once from config and reused as the authSchemeResolver of every operation. It works
     * next to configuredAuthSchemes, which holds the scheme implementations keyed by id.
     */
    private val authSchemeAdapter = AmplifyBackendAuthSchemeProviderAdapter(config)
    /**
     * Instrumentation scope name shared by the metrics below and by every operation's
     * telemetry.scope. Keeping it in one field means all spans and metrics of this client are
     * grouped under one name.
     */
    private val telemetryScope = "aws.sdk.kotlin.services.amplifybackend"
    /**
     * Created once so that every operation records into the same metric instruments instead of
     * creating new ones per call. This is the only place config.telemetryProvider is used for
     * metrics setup.
     */
    private val opMetrics = OperationMetrics(telemetryScope, config.telemetryProvider)

    /**
     * Registers shared resources for cleanup in close. addIfManaged only adds objects the group
     * can manage, so an engine or provider of another kind is simply not tracked here.
     */
    init {
        managedResources.addIfManaged(config.httpClient)
        managedResources.addIfManaged(config.credentialsProvider)
    }

    /**
     * Declared after init, so Kotlin, which runs property initializers and init blocks in source
     * order, builds it after the resources are registered. The environment is read only once,
     * here. The resulting object, combined with config.applicationId, feeds the UserAgent
     * middleware of every call.
     */
    private val awsUserAgentMetadata = AwsUserAgentMetadata.fromEnvironment(ApiMetadata("AmplifyBackend", "1.6.21"), config.applicationId)
    /**
     * Sends a CloneBackendRequest and suspends until a CloneBackendResponse is deserialized. Its
     * steps are the template that every operation method below follows. Only the request and
     * response types, the serializer pair and the operation name differ between methods, so any
     * change to the pipeline must be repeated in each of them.
     */
    override suspend fun cloneBackend(input: CloneBackendRequest): CloneBackendResponse {
        // A new builder per call. The two KClass arguments carry the request and response types
        // into the operation, and nothing built here is cached for a later call.
        val builder = SdkHttpOperationBuilder<CloneBackendRequest, CloneBackendResponse>(CloneBackendRequest::class, CloneBackendResponse::class)
        // Fresh serializer and deserializer instances per call. The serializer turns the request
        // object into the outgoing HTTP request, and the deserializer maps the HTTP response back
        // into the response type.
        builder.serializeWith = CloneBackendOperationSerializer()
        builder.deserializeWith = CloneBackendOperationDeserializer()
        // Together with serviceName, this string labels this call's telemetry and logs. It is the
        // only per-method text in the pipeline.
        builder.operationName = "CloneBackend"
        builder.serviceName = "AmplifyBackend"
        // Provider, scope and metrics all come from fields built at construction. As a result,
        // this call's spans and metrics land in the same scope and instruments as every other
        // call.
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        // Every operation in this client sets exactly this one attribute pair, so all of its calls
        // carry the same marker in telemetry.
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        // The resolver picks candidate scheme ids, configuredAuthSchemes supplies the scheme for
        // each id, and identityProviderConfig supplies the identity the chosen scheme uses. All
        // three are shared fields, so no auth objects are created per call.
        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        // A new endpoint adapter is built per call from the same config. This client does not
        // cache any endpoint between operations.
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        // retryStrategy governs how retry attempts are spaced and limited, and the policy below
        // decides which outcomes are retryable. Both come unchanged from config, so every
        // operation retries under the same rules.
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        // build turns the builder settings into an operation. The steps below act on op because
        // its context and interceptor list exist only after this call.
        val op = builder.build()
        // Runs right after build, before any middleware is installed. mergeServiceDefaults only
        // fills keys that are absent, so any attribute the operation already holds keeps its
        // value.
        mergeServiceDefaults(op.context)
        // Adds retry-related request headers. It is installed first among the middleware, ahead of
        // UserAgent and RecursionDetection.
        op.install(AwsRetryHeaderMiddleware())
        // AwsSpanInterceptor is a shared object added to every operation, while
        // BusinessMetricsInterceptor is created fresh per call. Both go into the list before
        // config.interceptors.
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        // Checks only the type of the configured provider. A StaticCredentialsProvider records the
        // credentials metric in this call's context; a provider of any other type records nothing,
        // even if it wraps a static one.
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        // Reuses the metadata built at construction, so the environment is not read again on each
        // call.
        op.install(UserAgent(awsUserAgentMetadata))
        // Installed after UserAgent. Every operation in this client installs the same three
        // middleware in the same order.
        op.install(RecursionDetection())
        // Caller interceptors are appended after the two built-in ones and keep their order from
        // config. Inserting them earlier would change the order in which hooks see each request.
        op.interceptors.addAll(config.interceptors)
        // Serializes input, runs the installed middleware and interceptors through client, and
        // returns the deserialized response. A failure propagates out of this suspend call as an
        // exception instead of being returned. The caller stays suspended here for the whole
        // exchange, retries included.
        return op.roundTrip(client, input)
    }
    /**
     * Sends a CreateBackendRequest through the same pipeline as cloneBackend and returns a
     * CreateBackendResponse. The only per-call differences are the CreateBackendOperation
     * serializer pair and the operation name.
     */
    override suspend fun createBackend(input: CreateBackendRequest): CreateBackendResponse {
        val builder = SdkHttpOperationBuilder<CreateBackendRequest, CreateBackendResponse>(CreateBackendRequest::class, CreateBackendResponse::class)
        builder.serializeWith = CreateBackendOperationSerializer()
        builder.deserializeWith = CreateBackendOperationDeserializer()
        builder.operationName = "CreateBackend"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        // op is local to this call. Two concurrent createBackend calls therefore build and
        // configure two independent operations and share only the client's fields.
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a CreateBackendApiRequest and returns a CreateBackendApiResponse through the shared
     * pipeline. The Kotlin method and model types spell Api, while the serde classes and operation
     * name spell API in upper case. Renaming one side requires changing the matching class
     * references too.
     */
    override suspend fun createBackendApi(input: CreateBackendApiRequest): CreateBackendApiResponse {
        val builder = SdkHttpOperationBuilder<CreateBackendApiRequest, CreateBackendApiResponse>(CreateBackendApiRequest::class, CreateBackendApiResponse::class)
        builder.serializeWith = CreateBackendAPIOperationSerializer()
        builder.deserializeWith = CreateBackendAPIOperationDeserializer()
        // Written with the upper-case API spelling, so telemetry for this call shows this string
        // rather than the Kotlin method name.
        builder.operationName = "CreateBackendAPI"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a CreateBackendAuthRequest and returns a CreateBackendAuthResponse. The pipeline is
     * identical to cloneBackend's, with the CreateBackendAuthOperation serializer pair and its own
     * operation name.
     */
    override suspend fun createBackendAuth(input: CreateBackendAuthRequest): CreateBackendAuthResponse {
        val builder = SdkHttpOperationBuilder<CreateBackendAuthRequest, CreateBackendAuthResponse>(CreateBackendAuthRequest::class, CreateBackendAuthResponse::class)
        builder.serializeWith = CreateBackendAuthOperationSerializer()
        builder.deserializeWith = CreateBackendAuthOperationDeserializer()
        builder.operationName = "CreateBackendAuth"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        // This call's auth config is built from the same shared objects as every other call's. Any
        // difference in which scheme applies to this operation comes only from the resolver's
        // decision.
        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a CreateBackendConfigRequest and returns a CreateBackendConfigResponse. It uses the
     * standard per-call builder, the shared auth and telemetry fields, and the client-wide
     * defaults merge.
     */
    override suspend fun createBackendConfig(input: CreateBackendConfigRequest): CreateBackendConfigResponse {
        val builder = SdkHttpOperationBuilder<CreateBackendConfigRequest, CreateBackendConfigResponse>(CreateBackendConfigRequest::class, CreateBackendConfigResponse::class)
        builder.serializeWith = CreateBackendConfigOperationSerializer()
        builder.deserializeWith = CreateBackendConfigOperationDeserializer()
        builder.operationName = "CreateBackendConfig"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        // The retry policy judges which results count as retryable, separately from the strategy
        // above. Both are read from config on each call, so replacing either in config affects
        // every operation alike.
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a CreateBackendStorageRequest and returns a CreateBackendStorageResponse. The request
     * goes through the same middleware and interceptor order as every other method here.
     */
    override suspend fun createBackendStorage(input: CreateBackendStorageRequest): CreateBackendStorageResponse {
        val builder = SdkHttpOperationBuilder<CreateBackendStorageRequest, CreateBackendStorageResponse>(CreateBackendStorageRequest::class, CreateBackendStorageResponse::class)
        builder.serializeWith = CreateBackendStorageOperationSerializer()
        builder.deserializeWith = CreateBackendStorageOperationDeserializer()
        builder.operationName = "CreateBackendStorage"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        // A new BusinessMetricsInterceptor is created for each call, so no interceptor state
        // carries over from one operation to the next.
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a CreateTokenRequest and returns a CreateTokenResponse. It signs and resolves identity
     * with the shared auth setup, exactly like the other operations.
     */
    override suspend fun createToken(input: CreateTokenRequest): CreateTokenResponse {
        val builder = SdkHttpOperationBuilder<CreateTokenRequest, CreateTokenResponse>(CreateTokenRequest::class, CreateTokenResponse::class)
        builder.serializeWith = CreateTokenOperationSerializer()
        builder.deserializeWith = CreateTokenOperationDeserializer()
        builder.operationName = "CreateToken"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        // Example: a client configured with a StaticCredentialsProvider records this metric on
        // every createToken call, while one configured with any other provider type never does.
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a DeleteBackendRequest and returns a DeleteBackendResponse. The defaults merge and
     * middleware installation follow the same order as in cloneBackend.
     */
    override suspend fun deleteBackend(input: DeleteBackendRequest): DeleteBackendResponse {
        val builder = SdkHttpOperationBuilder<DeleteBackendRequest, DeleteBackendResponse>(DeleteBackendRequest::class, DeleteBackendResponse::class)
        builder.serializeWith = DeleteBackendOperationSerializer()
        builder.deserializeWith = DeleteBackendOperationDeserializer()
        builder.operationName = "DeleteBackend"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        // Example: when config.callTimeout is null, this call leaves
        // HttpOperationContext.CallTimeout unset. When it has a value, the value is stored unless
        // the context already held the key.
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a DeleteBackendApiRequest and returns a DeleteBackendApiResponse. As with
     * createBackendApi, the Kotlin names say Api while the serde classes and operation name say
     * API.
     */
    override suspend fun deleteBackendApi(input: DeleteBackendApiRequest): DeleteBackendApiResponse {
        val builder = SdkHttpOperationBuilder<DeleteBackendApiRequest, DeleteBackendApiResponse>(DeleteBackendApiRequest::class, DeleteBackendApiResponse::class)
        builder.serializeWith = DeleteBackendAPIOperationSerializer()
        builder.deserializeWith = DeleteBackendAPIOperationDeserializer()
        // Upper-case spelling, matching the DeleteBackendAPIOperation serde classes above rather
        // than the method name.
        builder.operationName = "DeleteBackendAPI"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a DeleteBackendAuthRequest and returns a DeleteBackendAuthResponse through the
     * standard pipeline, with the DeleteBackendAuthOperation serializer pair.
     */
    override suspend fun deleteBackendAuth(input: DeleteBackendAuthRequest): DeleteBackendAuthResponse {
        val builder = SdkHttpOperationBuilder<DeleteBackendAuthRequest, DeleteBackendAuthResponse>(DeleteBackendAuthRequest::class, DeleteBackendAuthResponse::class)
        builder.serializeWith = DeleteBackendAuthOperationSerializer()
        builder.deserializeWith = DeleteBackendAuthOperationDeserializer()
        builder.operationName = "DeleteBackendAuth"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        // The retry header middleware is created per call and installed on this operation alone.
        // No instance is shared between calls.
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a DeleteBackendStorageRequest and returns a DeleteBackendStorageResponse, following
     * the same build, merge, install and roundTrip steps as the other methods.
     */
    override suspend fun deleteBackendStorage(input: DeleteBackendStorageRequest): DeleteBackendStorageResponse {
        val builder = SdkHttpOperationBuilder<DeleteBackendStorageRequest, DeleteBackendStorageResponse>(DeleteBackendStorageRequest::class, DeleteBackendStorageResponse::class)
        builder.serializeWith = DeleteBackendStorageOperationSerializer()
        builder.deserializeWith = DeleteBackendStorageOperationDeserializer()
        builder.operationName = "DeleteBackendStorage"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        // The UserAgent middleware object is new per call, but the metadata it carries is the
        // single instance built at construction.
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a DeleteTokenRequest and returns a DeleteTokenResponse. Apart from its types,
     * serializer pair and name, it matches cloneBackend step for step.
     */
    override suspend fun deleteToken(input: DeleteTokenRequest): DeleteTokenResponse {
        val builder = SdkHttpOperationBuilder<DeleteTokenRequest, DeleteTokenResponse>(DeleteTokenRequest::class, DeleteTokenResponse::class)
        builder.serializeWith = DeleteTokenOperationSerializer()
        builder.deserializeWith = DeleteTokenOperationDeserializer()
        builder.operationName = "DeleteToken"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        // The coroutine calling deleteToken stays suspended here until the response is
        // deserialized or a failure is raised.
        return op.roundTrip(client, input)
    }
    /**
     * Sends a GenerateBackendApiModelsRequest and returns a GenerateBackendApiModelsResponse. The
     * serde classes and the operation name use the APIModels spelling, while the Kotlin method and
     * types use ApiModels.
     */
    override suspend fun generateBackendApiModels(input: GenerateBackendApiModelsRequest): GenerateBackendApiModelsResponse {
        val builder = SdkHttpOperationBuilder<GenerateBackendApiModelsRequest, GenerateBackendApiModelsResponse>(GenerateBackendApiModelsRequest::class, GenerateBackendApiModelsResponse::class)
        builder.serializeWith = GenerateBackendAPIModelsOperationSerializer()
        builder.deserializeWith = GenerateBackendAPIModelsOperationDeserializer()
        // Upper-case API spelling, consistent with the GenerateBackendAPIModelsOperation serde
        // classes.
        builder.operationName = "GenerateBackendAPIModels"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a GetBackendRequest and returns a GetBackendResponse, using the shared auth, retry and
     * telemetry settings.
     */
    override suspend fun getBackend(input: GetBackendRequest): GetBackendResponse {
        val builder = SdkHttpOperationBuilder<GetBackendRequest, GetBackendResponse>(GetBackendRequest::class, GetBackendResponse::class)
        builder.serializeWith = GetBackendOperationSerializer()
        builder.deserializeWith = GetBackendOperationDeserializer()
        builder.operationName = "GetBackend"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        // As in every method, the merge runs on the freshly built op before any middleware sees
        // the context. Moving it after the installs would let middleware run against a context
        // that lacks region and signing keys.
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a GetBackendApiRequest and returns a GetBackendApiResponse. Its serde classes and
     * operation name use the upper-case API form.
     */
    override suspend fun getBackendApi(input: GetBackendApiRequest): GetBackendApiResponse {
        val builder = SdkHttpOperationBuilder<GetBackendApiRequest, GetBackendApiResponse>(GetBackendApiRequest::class, GetBackendApiResponse::class)
        builder.serializeWith = GetBackendAPIOperationSerializer()
        builder.deserializeWith = GetBackendAPIOperationDeserializer()
        // The string differs from the Kotlin method name only in the case of API, and it matches
        // the GetBackendAPIOperation serde classes.
        builder.operationName = "GetBackendAPI"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a GetBackendApiModelsRequest and returns a GetBackendApiModelsResponse through the
     * same pipeline, with the GetBackendAPIModelsOperation serializer pair.
     */
    override suspend fun getBackendApiModels(input: GetBackendApiModelsRequest): GetBackendApiModelsResponse {
        val builder = SdkHttpOperationBuilder<GetBackendApiModelsRequest, GetBackendApiModelsResponse>(GetBackendApiModelsRequest::class, GetBackendApiModelsResponse::class)
        builder.serializeWith = GetBackendAPIModelsOperationSerializer()
        builder.deserializeWith = GetBackendAPIModelsOperationDeserializer()
        // Uses the APIModels spelling, like the serde classes above. Keep it and the class names
        // in step when changing either.
        builder.operationName = "GetBackendAPIModels"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a GetBackendAuthRequest and returns a GetBackendAuthResponse. The operation is
     * configured exactly like cloneBackend's apart from its types, serde pair and name.
     */
    override suspend fun getBackendAuth(input: GetBackendAuthRequest): GetBackendAuthResponse {
        val builder = SdkHttpOperationBuilder<GetBackendAuthRequest, GetBackendAuthResponse>(GetBackendAuthRequest::class, GetBackendAuthResponse::class)
        builder.serializeWith = GetBackendAuthOperationSerializer()
        builder.deserializeWith = GetBackendAuthOperationDeserializer()
        builder.operationName = "GetBackendAuth"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        // The same resolver, scheme map and identity adapter are used here as everywhere else.
        // Adding a scheme to config therefore makes it available to this operation and to all the
        // others at once.
        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a GetBackendJobRequest and returns a GetBackendJobResponse. It makes one request per
     * call, with retries handled inside roundTrip by the configured strategy.
     */
    override suspend fun getBackendJob(input: GetBackendJobRequest): GetBackendJobResponse {
        val builder = SdkHttpOperationBuilder<GetBackendJobRequest, GetBackendJobResponse>(GetBackendJobRequest::class, GetBackendJobResponse::class)
        builder.serializeWith = GetBackendJobOperationSerializer()
        builder.deserializeWith = GetBackendJobOperationDeserializer()
        builder.operationName = "GetBackendJob"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        // After build, the operation's settings are fixed. The only further changes are the
        // context defaults, the middleware and the interceptors added below.
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a GetBackendStorageRequest and returns a GetBackendStorageResponse, built and executed
     * like every other operation of this client.
     */
    override suspend fun getBackendStorage(input: GetBackendStorageRequest): GetBackendStorageResponse {
        val builder = SdkHttpOperationBuilder<GetBackendStorageRequest, GetBackendStorageResponse>(GetBackendStorageRequest::class, GetBackendStorageResponse::class)
        builder.serializeWith = GetBackendStorageOperationSerializer()
        builder.deserializeWith = GetBackendStorageOperationDeserializer()
        builder.operationName = "GetBackendStorage"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        // As in all methods, a fresh endpoint adapter is built from config for this one operation.
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a GetTokenRequest and returns a GetTokenResponse. The standard pipeline applies: a
     * fresh builder, shared auth and telemetry, the defaults merge, then the middleware and
     * interceptors.
     */
    override suspend fun getToken(input: GetTokenRequest): GetTokenResponse {
        val builder = SdkHttpOperationBuilder<GetTokenRequest, GetTokenResponse>(GetTokenRequest::class, GetTokenResponse::class)
        builder.serializeWith = GetTokenOperationSerializer()
        builder.deserializeWith = GetTokenOperationDeserializer()
        builder.operationName = "GetToken"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        // From here on, all changes apply to this call's op only. The builder above is not touched
        // again and is discarded when the method returns.
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends an ImportBackendAuthRequest and returns an ImportBackendAuthResponse. The pipeline is
     * the same as every other method's, with the ImportBackendAuthOperation serializer pair.
     */
    override suspend fun importBackendAuth(input: ImportBackendAuthRequest): ImportBackendAuthResponse {
        val builder = SdkHttpOperationBuilder<ImportBackendAuthRequest, ImportBackendAuthResponse>(ImportBackendAuthRequest::class, ImportBackendAuthResponse::class)
        builder.serializeWith = ImportBackendAuthOperationSerializer()
        builder.deserializeWith = ImportBackendAuthOperationDeserializer()
        builder.operationName = "ImportBackendAuth"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            // The metric is recorded in op.context before the user-agent and recursion middleware
            // are installed. It is therefore present in the context for the whole of this call.
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends an ImportBackendStorageRequest and returns an ImportBackendStorageResponse, following
     * the same build, merge, install and roundTrip sequence as cloneBackend.
     */
    override suspend fun importBackendStorage(input: ImportBackendStorageRequest): ImportBackendStorageResponse {
        val builder = SdkHttpOperationBuilder<ImportBackendStorageRequest, ImportBackendStorageResponse>(ImportBackendStorageRequest::class, ImportBackendStorageResponse::class)
        builder.serializeWith = ImportBackendStorageOperationSerializer()
        builder.deserializeWith = ImportBackendStorageOperationDeserializer()
        builder.operationName = "ImportBackendStorage"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        // Recursion detection is installed on every operation in this client, always after
        // UserAgent.
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a ListBackendJobsRequest and returns one ListBackendJobsResponse. This method makes a
     * single roundTrip and does not loop over further result pages; any paging is left to the
     * caller.
     */
    override suspend fun listBackendJobs(input: ListBackendJobsRequest): ListBackendJobsResponse {
        val builder = SdkHttpOperationBuilder<ListBackendJobsRequest, ListBackendJobsResponse>(ListBackendJobsRequest::class, ListBackendJobsResponse::class)
        builder.serializeWith = ListBackendJobsOperationSerializer()
        builder.deserializeWith = ListBackendJobsOperationDeserializer()
        builder.operationName = "ListBackendJobs"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        // The single roundTrip call here returns exactly one response object per call to
        // listBackendJobs.
        return op.roundTrip(client, input)
    }
    /**
     * Sends a ListS3BucketsRequest and returns one ListS3BucketsResponse from a single roundTrip.
     * Like listBackendJobs, it does not loop over further results itself.
     */
    override suspend fun listS3Buckets(input: ListS3BucketsRequest): ListS3BucketsResponse {
        val builder = SdkHttpOperationBuilder<ListS3BucketsRequest, ListS3BucketsResponse>(ListS3BucketsRequest::class, ListS3BucketsResponse::class)
        builder.serializeWith = ListS3BucketsOperationSerializer()
        builder.deserializeWith = ListS3BucketsOperationDeserializer()
        builder.operationName = "ListS3Buckets"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            // The metric depends only on the configured provider type, so its value is the same
            // for every call a given client makes.
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a RemoveAllBackendsRequest and returns a RemoveAllBackendsResponse through the shared
     * pipeline, with the RemoveAllBackendsOperation serializer pair.
     */
    override suspend fun removeAllBackends(input: RemoveAllBackendsRequest): RemoveAllBackendsResponse {
        val builder = SdkHttpOperationBuilder<RemoveAllBackendsRequest, RemoveAllBackendsResponse>(RemoveAllBackendsRequest::class, RemoveAllBackendsResponse::class)
        builder.serializeWith = RemoveAllBackendsOperationSerializer()
        builder.deserializeWith = RemoveAllBackendsOperationDeserializer()
        builder.operationName = "RemoveAllBackends"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        // config.interceptors is read on each call, so this operation receives the whole
        // configured list after the built-in interceptors.
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends a RemoveBackendConfigRequest and returns a RemoveBackendConfigResponse. It is built
     * and executed exactly like the other operations apart from its types, serde pair and name.
     */
    override suspend fun removeBackendConfig(input: RemoveBackendConfigRequest): RemoveBackendConfigResponse {
        val builder = SdkHttpOperationBuilder<RemoveBackendConfigRequest, RemoveBackendConfigResponse>(RemoveBackendConfigRequest::class, RemoveBackendConfigResponse::class)
        builder.serializeWith = RemoveBackendConfigOperationSerializer()
        builder.deserializeWith = RemoveBackendConfigOperationDeserializer()
        builder.operationName = "RemoveBackendConfig"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        // A new operation is built on every call. Nothing from an earlier removeBackendConfig call
        // is reused except the client's own fields.
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends an UpdateBackendApiRequest and returns an UpdateBackendApiResponse. The serde classes
     * and operation name use the upper-case API form of the Kotlin Api name.
     */
    override suspend fun updateBackendApi(input: UpdateBackendApiRequest): UpdateBackendApiResponse {
        val builder = SdkHttpOperationBuilder<UpdateBackendApiRequest, UpdateBackendApiResponse>(UpdateBackendApiRequest::class, UpdateBackendApiResponse::class)
        builder.serializeWith = UpdateBackendAPIOperationSerializer()
        builder.deserializeWith = UpdateBackendAPIOperationDeserializer()
        // Matches the UpdateBackendAPIOperation serde classes rather than the Kotlin method name.
        builder.operationName = "UpdateBackendAPI"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends an UpdateBackendAuthRequest and returns an UpdateBackendAuthResponse, following the
     * standard pipeline with the UpdateBackendAuthOperation serializer pair.
     */
    override suspend fun updateBackendAuth(input: UpdateBackendAuthRequest): UpdateBackendAuthResponse {
        val builder = SdkHttpOperationBuilder<UpdateBackendAuthRequest, UpdateBackendAuthResponse>(UpdateBackendAuthRequest::class, UpdateBackendAuthResponse::class)
        builder.serializeWith = UpdateBackendAuthOperationSerializer()
        builder.deserializeWith = UpdateBackendAuthOperationDeserializer()
        builder.operationName = "UpdateBackendAuth"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        // Fills only absent keys. Anything the built operation already holds, such as a timeout,
        // is left as it is.
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends an UpdateBackendConfigRequest and returns an UpdateBackendConfigResponse, configured
     * and executed like cloneBackend.
     */
    override suspend fun updateBackendConfig(input: UpdateBackendConfigRequest): UpdateBackendConfigResponse {
        val builder = SdkHttpOperationBuilder<UpdateBackendConfigRequest, UpdateBackendConfigResponse>(UpdateBackendConfigRequest::class, UpdateBackendConfigResponse::class)
        builder.serializeWith = UpdateBackendConfigOperationSerializer()
        builder.deserializeWith = UpdateBackendConfigOperationDeserializer()
        builder.operationName = "UpdateBackendConfig"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        // The auth config is assembled per call, but only from shared fields, so this call adds no
        // auth state of its own.
        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends an UpdateBackendJobRequest and returns an UpdateBackendJobResponse through the same
     * pipeline as every other operation here.
     */
    override suspend fun updateBackendJob(input: UpdateBackendJobRequest): UpdateBackendJobResponse {
        val builder = SdkHttpOperationBuilder<UpdateBackendJobRequest, UpdateBackendJobResponse>(UpdateBackendJobRequest::class, UpdateBackendJobResponse::class)
        builder.serializeWith = UpdateBackendJobOperationSerializer()
        builder.deserializeWith = UpdateBackendJobOperationDeserializer()
        builder.operationName = "UpdateBackendJob"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        // The endpoint adapter is built here for this operation alone and wraps the same config
        // that every call uses.
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        return op.roundTrip(client, input)
    }
    /**
     * Sends an UpdateBackendStorageRequest and returns an UpdateBackendStorageResponse. It is the
     * last operation method and follows the same template as all the rest.
     */
    override suspend fun updateBackendStorage(input: UpdateBackendStorageRequest): UpdateBackendStorageResponse {
        val builder = SdkHttpOperationBuilder<UpdateBackendStorageRequest, UpdateBackendStorageResponse>(UpdateBackendStorageRequest::class, UpdateBackendStorageResponse::class)
        builder.serializeWith = UpdateBackendStorageOperationSerializer()
        builder.deserializeWith = UpdateBackendStorageOperationDeserializer()
        builder.operationName = "UpdateBackendStorage"
        builder.serviceName = "AmplifyBackend"
        builder.telemetry.provider = config.telemetryProvider
        builder.telemetry.scope = telemetryScope
        builder.telemetry.metrics = opMetrics
        builder.telemetry.attributes = attributesOf {
            "rpc.system" to "aws-api"
        }

        builder.execution.auth = OperationAuthConfig(
            authSchemeResolver = authSchemeAdapter,
            authSchemes = configuredAuthSchemes,
            identityProviderConfig = identityProviderConfig
        )
        builder.execution.endpointResolver = EndpointResolverAdapter(config)
        builder.execution.retryStrategy = config.retryStrategy
        builder.execution.retryPolicy = config.retryPolicy
        val op = builder.build()
        mergeServiceDefaults(op.context)
        op.install(AwsRetryHeaderMiddleware())
        op.interceptors.add(AwsSpanInterceptor)
        op.interceptors.add(BusinessMetricsInterceptor())
        if (config.credentialsProvider is StaticCredentialsProvider) {
            op.context.emitBusinessMetric(AwsBusinessMetric.Credentials.CREDENTIALS_CODE)
        }
        op.install(UserAgent(awsUserAgentMetadata))
        op.install(RecursionDetection())
        op.interceptors.addAll(config.interceptors)
        // As in every method, the shared client performs the exchange and the typed response, or
        // an exception, comes back to the caller.
        return op.roundTrip(client, input)
    }

    /**
     * Releases the resources registered in init. Operations create no resources that this method
     * has to release.
     */
    override fun close() {
        // The group unshares its resources rather than closing them outright, so a resource still
        // held by another owner stays open.
        managedResources.unshareAll()
    }

    /**
     * Copies client-wide settings into one operation's context without overwriting anything. Each
     * put writes only when the key is absent, and the NotNull variant also skips null config
     * values. Every operation method calls this once, right after build.
     */
    private fun mergeServiceDefaults(ctx: ExecutionContext) {
        // Timeouts are optional. A null attemptTimeout or callTimeout leaves its key unset instead
        // of storing null.
        ctx.putIfAbsentNotNull(HttpOperationContext.AttemptTimeout, config.attemptTimeout)
        ctx.putIfAbsentNotNull(HttpOperationContext.CallTimeout, config.callTimeout)
        // Client name and log mode use plain putIfAbsent, so they are stored whenever the key is
        // absent, with no null filtering.
        ctx.putIfAbsent(SdkClientOption.ClientName, config.clientName)
        ctx.putIfAbsent(SdkClientOption.LogMode, config.logMode)
        // The same config.region fills both the general region key and, below, the signing region
        // key. When region is null, neither key is written.
        ctx.putIfAbsentNotNull(AwsAttributes.Region, config.region)
        ctx.putIfAbsentNotNull(AwsSigningAttributes.SigningRegion, config.region)
        // A fixed signing service name. It is the same string given to the default SigV4AuthScheme
        // in configuredAuthSchemes.
        ctx.putIfAbsent(AwsSigningAttributes.SigningService, "amplifybackend")
        // Stores the configured credentials provider under the signing attribute key, so signing
        // during this call can read it from the context.
        ctx.putIfAbsent(AwsSigningAttributes.CredentialsProvider, config.credentialsProvider)
        // The application id is stored only when configured. It is also passed into
        // awsUserAgentMetadata at construction.
        ctx.putIfAbsentNotNull(AwsSdkClientOption.ApplicationId, config.applicationId)
    }
}
