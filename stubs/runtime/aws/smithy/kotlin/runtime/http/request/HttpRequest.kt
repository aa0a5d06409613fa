// Stand-in for the runtime library's HTTP request and its builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.net.*

public class HttpRequest(public val method: HttpMethod, public val url: Url, public val headers: Headers, public val body: HttpBody)

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.build(), headers, body)
}
