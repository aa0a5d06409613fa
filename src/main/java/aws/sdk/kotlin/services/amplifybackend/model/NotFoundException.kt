/*
 * An exception type that passes the Builder's message to the AmplifyBackendException constructor
 * and reads its resourceType from the same Builder. Instances come only from build() inside this
 * module.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NotFoundException private constructor(builder: Builder) : AmplifyBackendException(builder.message) {
    public val resourceType: String? = builder.resourceType

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceType: String? = null

        internal fun build(): NotFoundException = NotFoundException(this)
        internal fun correctErrors(): Builder = this
    }
}
