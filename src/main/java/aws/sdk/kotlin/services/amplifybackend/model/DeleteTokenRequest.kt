/*
 * Carries appId and sessionId for a delete-token call. invoke applies the caller's lambda to a new
 * Builder and builds the request. The session id is passed through as given, with no check.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTokenRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val sessionId: String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteTokenRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var sessionId: String? = null

        internal fun build(): DeleteTokenRequest = DeleteTokenRequest(this)
    }
}
