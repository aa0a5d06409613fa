// Stand-in for the runtime library's credentials providers: fixed credentials, or the AWS_* environment variables.
package aws.sdk.kotlin.runtime.auth.credentials

import aws.smithy.kotlin.runtime.auth.awscredentials.*

public open class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun resolve(): Credentials = credentials

    public class Builder {
        public var accessKeyId: String? = null
        public var secretAccessKey: String? = null
        public var sessionToken: String? = null
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StaticCredentialsProvider = Builder().apply(block).run {
            StaticCredentialsProvider(Credentials(checkNotNull(accessKeyId) { "accessKeyId" }, checkNotNull(secretAccessKey) { "secretAccessKey" }, sessionToken))
        }
    }
}

public class EnvironmentCredentialsProvider : CredentialsProvider {
    override suspend fun resolve(): Credentials = Credentials(
        checkNotNull(System.getenv("AWS_ACCESS_KEY_ID")) { "AWS_ACCESS_KEY_ID is not set" },
        checkNotNull(System.getenv("AWS_SECRET_ACCESS_KEY")) { "AWS_SECRET_ACCESS_KEY is not set" },
        System.getenv("AWS_SESSION_TOKEN"),
    )
}
