// Stand-in for the runtime library: HTTP request.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.net.*

class HttpRequest(val method: HttpMethod, val url: Url, val headers: Headers, val body: HttpBody)

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty

    // Reuses the builder's own headers object, whereas the library builds fresh headers.
    fun build(): HttpRequest = HttpRequest(method, url.build(), headers, body)
}
