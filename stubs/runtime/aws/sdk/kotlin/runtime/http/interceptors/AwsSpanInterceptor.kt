// Stand-in for the runtime library: span interceptor (plain, does nothing).
package aws.sdk.kotlin.runtime.http.interceptors

import aws.smithy.kotlin.runtime.http.operation.*

object AwsSpanInterceptor : HttpInterceptor
