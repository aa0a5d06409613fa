// Stand-in for the runtime library: percent-encoding.
package aws.smithy.kotlin.runtime.text.encoding

class PercentEncoding private constructor(private val kept: String) {
    fun encode(value: String): String = buildString {
        for (byte in value.toByteArray()) {
            val c = byte.toInt().toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~$kept") append(c) else append("%%%02X".format(byte))
        }
    }

    companion object {
        val Path: PercentEncoding = PercentEncoding("/")
        val SmithyLabel: PercentEncoding = PercentEncoding("")
    }
}
