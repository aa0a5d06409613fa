/*
 * Holds a name and a creationDate as plain nullable strings. creationDate is not parsed into a
 * date type, and instances are built only inside this module.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3BucketInfo private constructor(builder: Builder) {
    public val creationDate: String? = builder.creationDate
    public val name: String? = builder.name

    @SdkDsl
    public class Builder {
        public var creationDate: String? = null
        public var name: String? = null

        internal fun build(): S3BucketInfo = S3BucketInfo(this)
        internal fun correctErrors(): Builder = this
    }
}
