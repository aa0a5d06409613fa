// Stand-in for the runtime library: SigV4 signer.
package aws.smithy.kotlin.runtime.auth.awssigning

import aws.smithy.kotlin.runtime.auth.awscredentials.*
import aws.smithy.kotlin.runtime.collections.*
import aws.smithy.kotlin.runtime.http.request.*
import aws.smithy.kotlin.runtime.text.encoding.*
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object AwsSigningAttributes {
    val SigningRegion = AttributeKey<String>("SigningRegion")
    val SigningService = AttributeKey<String>("SigningService")
    val CredentialsProvider = AttributeKey<aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider>("CredentialsProvider")
}

interface AwsSigner {
    fun sign(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, time: Instant)
}

private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)
private fun hmac(key: ByteArray, data: String) = Mac.getInstance("HmacSHA256").run {
    init(SecretKeySpec(key, "HmacSHA256"))
    doFinal(data.toByteArray())
}

object DefaultAwsSigner : AwsSigner {
    private val unsigned = setOf("authorization", "user-agent", "x-amzn-trace-id")

    /**
     * Signs synchronously and in place, returning nothing, whereas the SDK signer is a suspend
     * function that takes a signing config and returns a signing result.
     */
    override fun sign(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, time: Instant) {
        val amzDate = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(time)
        request.headers["X-Amz-Date"] = amzDate
        credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }
        val url = request.url
        val host = url.host + if (url.port == if (url.scheme == "https") 443 else 80) "" else ":${url.port}"
        val headers = (request.headers.entries.map { it.key.lowercase() to it.value.trim() } + ("host" to host))
            .filter { it.first !in unsigned }.sortedBy { it.first }
        val signedHeaders = headers.joinToString(";") { it.first }
        // The canonical query string is always empty here, so query parameters are never signed,
        // unlike the SDK signer, which signs them.
        val canonicalRequest = listOf(
            request.method.name,
            url.path.segments.joinToString("/", "/") { PercentEncoding.SmithyLabel.encode(it) },
            "",
            headers.joinToString("") { "${it.first}:${it.second}\n" },
            signedHeaders,
            hex(sha256(request.body.readAll() ?: ByteArray(0))),
        ).joinToString("\n")
        val scope = "${amzDate.take(8)}/$region/$service/aws4_request"
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${hex(sha256(canonicalRequest.toByteArray()))}"
        var key = "AWS4${credentials.secretAccessKey}".toByteArray()
        for (part in listOf(amzDate.take(8), region, service, "aws4_request")) key = hmac(key, part)
        request.headers["Authorization"] =
            "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, SignedHeaders=$signedHeaders, Signature=${hex(hmac(key, stringToSign))}"
    }
}
