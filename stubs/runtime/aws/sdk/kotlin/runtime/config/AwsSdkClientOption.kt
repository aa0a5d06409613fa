// Stand-in for the runtime library: AWS client options.
package aws.sdk.kotlin.runtime.config

import aws.smithy.kotlin.runtime.collections.*

object AwsSdkClientOption {
    val ApplicationId = AttributeKey<String>("ApplicationId")
}
