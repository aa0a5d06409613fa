/*
 * Wraps a single ResolutionStrategy for an API's conflictResolution; leaving the strategy unset in
 * the invoke block still yields an object, whose strategy is null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BackendApiConflictResolution private constructor(builder: Builder) {
    public val resolutionStrategy: ResolutionStrategy? = builder.resolutionStrategy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackendApiConflictResolution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolutionStrategy: ResolutionStrategy? = null

        internal fun build(): BackendApiConflictResolution = BackendApiConflictResolution(this)
        internal fun correctErrors(): Builder = this
    }
}
