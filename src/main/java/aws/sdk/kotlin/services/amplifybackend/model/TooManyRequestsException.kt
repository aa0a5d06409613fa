/*
 * An exception type that passes the Builder's message to AmplifyBackendException and keeps
 * limitType as its own nullable field. Both default to null until set on the Builder.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TooManyRequestsException private constructor(builder: Builder) : AmplifyBackendException(builder.message) {
    public val limitType: String? = builder.limitType

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var limitType: String? = null

        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)
        internal fun correctErrors(): Builder = this
    }
}
