// Stand-in for the runtime library: URLs.
package aws.smithy.kotlin.runtime.net

import java.net.URI

class Url(val scheme: String, val host: String, val port: Int, val path: String) {
    /**
     * Always prints the port, even 443 or 80, where the library leaves a default port out.
     */
    override fun toString(): String = "$scheme://$host:$port$path"

    companion object {
        fun parse(value: String): Url {
            val uri = URI(value)
            val port = if (uri.port != -1) uri.port else if (uri.scheme == "http") 80 else 443
            return Url(uri.scheme, uri.host, port, uri.rawPath.orEmpty())
        }
    }
}

class UrlBuilder {
    var scheme: String = "https"
    var host: String = ""
    var port: Int = 443
    val path = PathBuilder()

    fun build(): Url = Url(scheme, host, port, path.segments.joinToString("/", "/"))
}

class PathBuilder {
    val segments: MutableList<String> = mutableListOf()

    fun encodedSegments(block: MutableList<String>.() -> Unit) { segments.block() }
}
