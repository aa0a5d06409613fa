// Stand-in for the runtime library's tracing-span interceptor: plain, does nothing.
package aws.sdk.kotlin.runtime.http.interceptors

import aws.smithy.kotlin.runtime.http.operation.HttpInterceptor

public object AwsSpanInterceptor : HttpInterceptor
