// Stand-in for the runtime library: client options.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.collections.*

enum class LogMode { Default }

object SdkClientOption {
    val ClientName = AttributeKey<String>("ClientName")
    val LogMode = AttributeKey<LogMode>("LogMode")
}
