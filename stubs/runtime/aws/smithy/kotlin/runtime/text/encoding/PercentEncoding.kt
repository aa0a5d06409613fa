// Stand-in for the runtime library's percent-encoding.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.toByteArray()) {
            val c = byte.toInt().toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~$kept") append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        public val Path: PercentEncoding = PercentEncoding("/")
        public val SmithyLabel: PercentEncoding = PercentEncoding("")
    }
}
