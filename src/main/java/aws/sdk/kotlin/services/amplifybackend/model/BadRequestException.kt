/*
 * An error carrying only a message, which it passes to AmplifyBackendException; with no companion
 * invoke and an internal build, only this module creates it.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BadRequestException private constructor(builder: Builder) : AmplifyBackendException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: String? = null

        internal fun build(): BadRequestException = BadRequestException(this)
        internal fun correctErrors(): Builder = this
    }
}
