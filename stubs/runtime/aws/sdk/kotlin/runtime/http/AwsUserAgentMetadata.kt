// Stand-in for the runtime library's user-agent metadata.
package aws.sdk.kotlin.runtime.http

public class ApiMetadata(public val serviceId: String, public val version: String)

public class AwsUserAgentMetadata(public val api: ApiMetadata, public val appId: String?, private val os: String) {
    public val userAgent: String get() = "${api.serviceId}-client/${api.version}"
    public val xAmzUserAgent: String
        get() = "$userAgent api/${api.serviceId}#${api.version} os/$os lang/kotlin#${KotlinVersion.CURRENT}" + (appId?.let { " app/$it" } ?: "")

    public companion object {
        public fun fromEnvironment(api: ApiMetadata, appId: String? = null): AwsUserAgentMetadata =
            AwsUserAgentMetadata(api, appId, System.getProperty("os.name").lowercase().replace(' ', '-'))
    }
}
