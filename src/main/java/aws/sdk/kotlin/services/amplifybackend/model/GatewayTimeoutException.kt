/*
 * Error type that passes the builder's message to the AmplifyBackendException constructor. Only
 * the internal build creates one.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayTimeoutException private constructor(builder: Builder) : AmplifyBackendException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: String? = null

        internal fun build(): GatewayTimeoutException = GatewayTimeoutException(this)
        internal fun correctErrors(): Builder = this
    }
}
