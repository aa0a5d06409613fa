/*
 * Holds a nullable list of S3BucketInfo and a nextToken string. Both stay null unless set on the
 * Builder, and build() stores the list reference as given instead of copying it.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListS3BucketsResponse private constructor(builder: Builder) {
    public val buckets: List<S3BucketInfo>? = builder.buckets
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var buckets: List<S3BucketInfo>? = null
        public var nextToken: String? = null

        internal fun build(): ListS3BucketsResponse = ListS3BucketsResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
