/*
 * Holds an optional appId and a nullable Boolean, built through the companion invoke.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveAllBackendsRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val cleanAmplifyApp: Boolean? = builder.cleanAmplifyApp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoveAllBackendsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        /**
         * Has three states: null when unset, or true or false when set. Nothing here turns null
         * into false.
         */
        public var cleanAmplifyApp: Boolean? = null

        internal fun build(): RemoveAllBackendsRequest = RemoveAllBackendsRequest(this)
    }
}
