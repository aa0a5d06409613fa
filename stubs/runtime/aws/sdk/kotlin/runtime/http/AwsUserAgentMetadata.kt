// Stand-in for the runtime library: user-agent metadata.
package aws.sdk.kotlin.runtime.http

class ApiMetadata(val serviceId: String, val version: String)

class AwsUserAgentMetadata(api: ApiMetadata, appId: String?) {
    val userAgent: String = "${api.serviceId}-client/${api.version}"
    val xAmzUserAgent: String = "$userAgent api/${api.serviceId}#${api.version} os/${System.getProperty("os.name").lowercase()} lang/kotlin#${KotlinVersion.CURRENT}" + (appId?.let { " app/$it" } ?: "")

    companion object {
        // Builds from its arguments alone; the SDK also reads settings from the environment.
        fun fromEnvironment(api: ApiMetadata, appId: String?): AwsUserAgentMetadata = AwsUserAgentMetadata(api, appId)
    }
}
