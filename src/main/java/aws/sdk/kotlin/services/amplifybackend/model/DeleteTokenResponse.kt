/*
 * Holds the single isSuccess flag of a delete-token call. The flag is nullable, so null means no
 * value was set, which is distinct from false.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTokenResponse private constructor(builder: Builder) {
    public val isSuccess: Boolean? = builder.isSuccess

    @SdkDsl
    public class Builder {
        public var isSuccess: Boolean? = null

        internal fun build(): DeleteTokenResponse = DeleteTokenResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
