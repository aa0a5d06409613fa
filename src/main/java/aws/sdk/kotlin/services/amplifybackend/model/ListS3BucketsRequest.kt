/*
 * Wraps one optional nextToken. The companion invoke fills a Builder with the caller's block and
 * builds it, so nextToken stays null when the block leaves it unset.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListS3BucketsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListS3BucketsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        internal fun build(): ListS3BucketsRequest = ListS3BucketsRequest(this)
    }
}
