// Stand-in for the runtime library: static and environment credentials providers.
package aws.sdk.kotlin.runtime.auth.credentials

import aws.smithy.kotlin.runtime.auth.awscredentials.*

open class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun resolve(): Credentials = credentials

    class Builder {
        var accessKeyId: String? = null
        var secretAccessKey: String? = null
        var sessionToken: String? = null
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): StaticCredentialsProvider = Builder().apply(block).run {
            StaticCredentialsProvider(Credentials(accessKeyId!!, secretAccessKey!!, sessionToken))
        }
    }
}

class EnvironmentCredentialsProvider : CredentialsProvider {
    /**
     * A variable that is not set throws IllegalStateException here, whereas the SDK throws
     * ProviderConfigurationException.
     */
    override suspend fun resolve(): Credentials = Credentials(
        System.getenv("AWS_ACCESS_KEY_ID") ?: error("AWS_ACCESS_KEY_ID is not set"),
        System.getenv("AWS_SECRET_ACCESS_KEY") ?: error("AWS_SECRET_ACCESS_KEY is not set"),
        System.getenv("AWS_SESSION_TOKEN"),
    )
}
