// Stand-in for the runtime library: business-metric interceptor (plain) and metrics.
package aws.sdk.kotlin.runtime.http.interceptors.businessmetrics

import aws.smithy.kotlin.runtime.businessmetrics.*
import aws.smithy.kotlin.runtime.http.operation.*

class BusinessMetricsInterceptor : HttpInterceptor

object AwsBusinessMetric {
    enum class Credentials(override val identifier: String) : BusinessMetric {
        CREDENTIALS_CODE("CREDENTIALS_CODE"),
    }
}
