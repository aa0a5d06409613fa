// Stand-in for the runtime library's business-metric interceptor (plain) and the AWS metric identifiers.
package aws.sdk.kotlin.runtime.http.interceptors.businessmetrics

import aws.smithy.kotlin.runtime.businessmetrics.BusinessMetric
import aws.smithy.kotlin.runtime.http.operation.HttpInterceptor

public class BusinessMetricsInterceptor : HttpInterceptor

public object AwsBusinessMetric {
    public enum class Credentials(override val identifier: String) : BusinessMetric {
        CREDENTIALS_CODE("CREDENTIALS_CODE"),
    }
}
