/*
 * Has no fields. The companion invoke runs the caller's block on an empty Builder and returns a
 * fresh, empty ResourceConfig on every call.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceConfig private constructor() {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        internal fun build(): ResourceConfig = ResourceConfig()
    }
}
