// Stand-in for the AmplifyBackend service (a cloud control plane that can't be reached here): in-memory state, served over HTTP on 127.0.0.1.
import com.fasterxml.jackson.databind.*
import com.fasterxml.jackson.databind.node.*
import com.sun.net.httpserver.*
import java.net.*
import java.time.*
import java.util.*

private val M = ObjectMapper()

private fun r(vararg p: Pair<String, Any?>) = p.filter { it.second != null }.toMap()
private fun now() = Instant.now().toString()
private fun ObjectNode.s(k: String) = get(k)?.takeUnless { it.isNull }?.asText()
private fun merge(t: ObjectNode, u: ObjectNode): Unit = u.properties().forEach { (k, v) ->
    val o = t.get(k)
    if (o is ObjectNode && v is ObjectNode) merge(o, v) else t.set<JsonNode>(k, v)
}
class AmplifyBackendStandIn(port: Int = 0) : AutoCloseable {
    private class Err(val code: Int, val type: String, msg: String, val rt: String? = null) : Exception(msg)
    private class App(val name: String) {
        val envs = LinkedHashMap<String, ObjectNode>()
        val jobs = LinkedHashMap<String, MutableMap<String, Any?>>()
        val tokens = HashMap<String, Any>()
        var config: ObjectNode? = null
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int = server.address.port
    private val apps = HashMap<String, App>()
    private val buckets = LinkedHashMap<String, String>()
    private val models = IdentityHashMap<JsonNode, String>()
    private val routes = ArrayList<Pair<List<String>, (List<String>, ObjectNode) -> Any>>()

    fun start() = server.start()
    fun stop() = server.stop(0)
    override fun close() = stop()

    private fun bad(m: String): Nothing = throw Err(400, "BadRequestException", m)
    private fun nf(type: String, id: String?): Nothing = throw Err(404, "NotFoundException", "$type $id not found", type)
    private fun ObjectNode.q(k: String) = s(k) ?: bad("$k is required")
    private fun ObjectNode.o(k: String) = get(k) as? ObjectNode ?: bad("$k is required")
    private fun on(p: String, m: String = "POST", h: (List<String>, ObjectNode) -> Any) {
        routes += "$m ${if (p[0] == '/') p else "/backend/*/$p"}".split(' ', '/') to h
    }
    private fun app(id: String) = apps[id] ?: nf("app", id)
    private fun env(a: String, e: String) = app(a).envs[e] ?: nf("environment", e)
    private fun kind(l: List<String>, k: String, e: String = l[1]) = env(l[0], e).withObjectProperty(k)
    private fun res(l: List<String>, k: String, b: ObjectNode) = b.q("resourceName").let { (kind(l, k).get(it) as? ObjectNode ?: nf(k, it)) to it }
    /**
     * This only records the bucket name and a creation time for the /s3Buckets listing, and no
     * storage is provisioned, whereas the AWS service creates the backing resources in the
     * account.
     */
    private fun bucket(c: ObjectNode, name: String) { c.put("bucketName", name); buckets.putIfAbsent(name, now()) }
    private fun job(l: List<String>, op: String, e: String? = l.getOrNull(1)): Map<String, Any?> {
        val t = now(); val id = UUID.randomUUID().toString()
        val j = r("appId" to l[0], "backendEnvironmentName" to e, "jobId" to id, "operation" to op, "status" to "COMPLETED", "createTime" to t, "updateTime" to t)
        app(l[0]).jobs[id] = j.toMutableMap()
        return j - setOf("createTime", "updateTime", if ("Storage" in op || "Config" in op) "operation" else "")
    }
    private fun inEnv(j: Map<String, Any?>, e: String) = j["backendEnvironmentName"].let { it == null || it == e }
    private fun jobOf(l: List<String>) = app(l[0]).jobs[l[2]]?.takeIf { inEnv(it, l[1]) } ?: nf("job", l[2])
    private fun page(key: String, xs: List<Any>, b: ObjectNode): Map<String, Any?> {
        val max = (b.get("maxResults")?.asInt() ?: 100).coerceAtLeast(1)
        val from = b.s("nextToken")?.let { it.toIntOrNull()?.takeIf { i -> i in 0..xs.size } ?: bad("invalid nextToken") } ?: 0
        val end = minOf(xs.size, from + max)
        return r(key to xs.subList(from, end), "nextToken" to if (end < xs.size) "$end" else null)
    }

    init {
        server.createContext("/") { serve(it) }
        on("/backend") { _, b ->
            val id = b.q("appId"); val n = b.q("appName"); val e = b.q("backendEnvironmentName")
            val a = apps.getOrPut(id) { App(n) }
            if (e in a.envs) bad("environment $e already exists")
            a.envs[e] = M.createObjectNode()
            job(listOf(id), "CreateBackend", e)
        }
        on("environments/*/clone") { l, b ->
            val t = b.q("targetEnvironmentName"); val src = env(l[0], l[1]); val a = app(l[0])
            if (t in a.envs) bad("environment $t already exists")
            a.envs[t] = src.deepCopy()
            job(l, "CloneBackend")
        }
        on("environments/*/remove") { l, _ -> app(l[0]).envs.remove(l[1]) ?: nf("environment", l[1]); job(l, "DeleteBackend") }
        on("details") { l, b ->
            val a = app(l[0]); val e = b.s("backendEnvironmentName")
            r("appId" to l[0], "appName" to a.name, "backendEnvironmentList" to a.envs.keys.toList(), "backendEnvironmentName" to e,
                "amplifyMetaConfig" to e?.let { M.writeValueAsString(env(l[0], it)) })
        }
        on("remove") { l, b ->
            app(l[0]).envs.clear()
            job(l, "RemoveAllBackends").also { if (b.get("cleanAmplifyApp")?.asBoolean() == true) apps.remove(l[0]) }
        }
        for ((k, K) in mapOf("api" to "API", "auth" to "Auth", "storage" to "Storage")) {
            on(k) { l, b ->
                val e = b.q("backendEnvironmentName"); val n = b.q("resourceName"); val c = b.o("resourceConfig").deepCopy()
                val m = kind(l, k, e)
                if (m.has(n)) bad("$k $n already exists")
                if (k == "storage") bucket(c.put("imported", false), c.s("bucketName") ?: "$n-${l[0]}-$e".lowercase())
                m.set<JsonNode>(n, c)
                job(l, "CreateBackend$K", e)
            }
            on("$k/*") { l, b -> merge(res(l, k, b).first, b.o("resourceConfig")); job(l, "UpdateBackend$K") }
            on("$k/*/details") { l, b ->
                val (c, n) = res(l, k, b)
                r("appId" to l[0], "backendEnvironmentName" to l[1], "resourceName" to n, "resourceConfig" to c)
            }
            on("$k/*/remove") { l, b -> kind(l, k).remove(res(l, k, b).second); job(l, "DeleteBackend$K") }
        }
        on("auth/*/import") { l, b ->
            val u = b.q("userPoolId"); b.q("nativeClientId"); b.q("webClientId"); val i = b.s("identityPoolId")
            val c = kind(l, "auth").putObject(u).setAll<ObjectNode>(b)
            c.put("service", "COGNITO").put("authResources", if (i == null) "USER_POOL_ONLY" else "IDENTITY_POOL_AND_USER_POOL")
            c.putObject("userPoolConfigs").put("userPoolName", u)
            if (i != null) c.putObject("identityPoolConfigs").put("identityPoolName", i)
            job(l, "ImportBackendAuth")
        }
        on("storage/*/import") { l, b ->
            val n = b.q("bucketName")
            bucket(kind(l, "storage").putObject(n).put("imported", true).put("serviceName", b.s("serviceName") ?: "S3"), n)
            job(l, "ImportBackendStorage")
        }
        on("api/*/generateModels") { l, b ->
            val c = res(l, "api", b).first
            // The stored models are the API's transformSchema text copied verbatim and keyed by
            // the identity of the config node, whereas the AWS service generates data models from
            // the schema.
            models[c] = c.s("transformSchema") ?: ""
            job(l, "GenerateBackendAPIModels")
        }
        on("api/*/getModels") { l, b ->
            val (c, n) = res(l, "api", b); val m = models[c] ?: nf("models", n)
            r("models" to m, "status" to if (m == (c.s("transformSchema") ?: "")) "LATEST" else "STALE")
        }
        on("job/*/*", "GET") { l, _ -> jobOf(l) }
        on("job/*/*") { l, b ->
            jobOf(l).apply { for (f in listOf("operation", "status")) b.s(f)?.let { put(f, it) }; put("updateTime", now()) }
        }
        on("job/*") { l, b ->
            page("jobs", app(l[0]).jobs.values.filter { j -> inEnv(j, l[1]) && listOf("jobId", "operation", "status").all { b.s(it)?.equals(j[it]) != false } }, b)
        }
        on("challenge") { l, _ ->
            val id = UUID.randomUUID().toString()
            r("appId" to l[0], "sessionId" to id, "challengeCode" to "${Random().nextInt(900000) + 100000}", "ttl" to "120").also { app(l[0]).tokens[id] = it }
        }
        on("challenge/*", "GET") { l, _ -> app(l[0]).tokens[l[1]] ?: nf("token", l[1]) }
        on("challenge/*/remove") { l, _ -> app(l[0]).tokens.remove(l[1]) ?: nf("token", l[1]); r("isSuccess" to true) }
        on("config") { l, b -> app(l[0]).config = b.deepCopy(); job(l, "CreateBackendConfig") }
        on("config/update") { l, b ->
            val u = b.o("loginAuthConfig"); val c = app(l[0]).config ?: nf("config", l[0])
            merge(c.withObjectProperty("loginAuthConfig"), u)
            r("appId" to l[0], "backendManagerAppId" to c.s("backendManagerAppId"), "loginAuthConfig" to c.get("loginAuthConfig"))
        }
        on("config/remove") { l, _ -> app(l[0]).run { config ?: nf("config", l[0]); config = null }; r() }
        on("/s3Buckets") { _, b -> page("buckets", buckets.map { (n, d) -> r("name" to n, "creationDate" to d) }, b) }
    }

    private fun serve(x: HttpExchange) {
        var code = 200; var type: String? = null
        val body = try {
            // Only the shape of the Authorization header is checked: the SigV4 algorithm name and
            // a credential scope that names amplifybackend. The signature itself is never
            // verified, whereas the AWS service rejects a request whose SigV4 signature does not
            // match.
            if (!Regex("^AWS4-HMAC-SHA256 .*Credential=[^/,]+/\\d{8}/[^/,]+/amplifybackend/aws4_request").containsMatchIn(x.requestHeaders.getFirst("Authorization") ?: ""))
                throw Err(403, "AccessDeniedException", "no SigV4 Authorization for amplifybackend")
            val q = "${x.requestMethod} ${x.requestURI.rawPath}".split(' ', '/')
            val (h, l) = routes.firstNotNullOfOrNull { (p, h) ->
                if (p.size == q.size && p.indices.all { p[it] == "*" || p[it] == q[it] }) h to p.indices.filter { p[it] == "*" }.map { URI("/" + q[it]).path.substring(1) } else null
            } ?: nf("route", x.requestURI.rawPath)
            val raw = x.requestBody.readBytes()
            h(l, if (raw.isEmpty()) M.createObjectNode() else M.readTree(raw) as ObjectNode)
        } catch (e: Exception) {
            val f = e as? Err ?: Err(400, "BadRequestException", "malformed request")
            code = f.code; type = f.type
            r("message" to f.message, "resourceType" to f.rt)
        }
        val bytes = M.writeValueAsBytes(body)
        x.responseHeaders.set("Content-Type", "application/json")
        type?.let { x.responseHeaders.set("X-Amzn-ErrorType", it) }
        x.sendResponseHeaders(code, bytes.size.toLong())
        x.responseBody.use { it.write(bytes) }
    }
}

fun main(args: Array<String>) {
    val s = AmplifyBackendStandIn(args.firstOrNull()?.toInt() ?: 0).also { it.start() }
    println("listening on http://127.0.0.1:${s.port}")
}
