/*
 * Holds a single optional error string, copied from the Builder when build() runs. correctErrors
 * returns the builder unchanged.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveBackendConfigResponse private constructor(builder: Builder) {
    public val error: String? = builder.error

    @SdkDsl
    public class Builder {
        public var error: String? = null

        internal fun build(): RemoveBackendConfigResponse = RemoveBackendConfigResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
