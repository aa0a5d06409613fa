// Stand-in for the runtime library's URL types.
package aws.smithy.kotlin.runtime.net

import java.net.URI

public class Url(public val scheme: String, public val host: String, public val port: Int, public val path: String) {
    override fun toString(): String = "$scheme://$host:$port$path"

    public companion object {
        public fun parse(value: String): Url {
            val uri = URI(value)
            val port = if (uri.port != -1) uri.port else if (uri.scheme == "http") 80 else 443
            return Url(uri.scheme, uri.host, port, uri.rawPath.orEmpty())
        }
    }
}

public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int = 443
    public val path: PathBuilder = PathBuilder()

    public fun build(): Url = Url(scheme, host, port, path.segments.joinToString("/", "/"))
}

public class PathBuilder {
    public val segments: MutableList<String> = mutableListOf()

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }
}
