/*
 * Holds appId, challengeCode, sessionId and ttl from a create-token call, all as nullable strings.
 * ttl is not parsed into a number or duration here. Only the internal Builder.build creates it.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTokenResponse private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val challengeCode: String? = builder.challengeCode
    public val sessionId: String? = builder.sessionId
    public val ttl: String? = builder.ttl

    @SdkDsl
    public class Builder {
        public var appId: String? = null
        public var challengeCode: String? = null
        public var sessionId: String? = null
        public var ttl: String? = null

        internal fun build(): CreateTokenResponse = CreateTokenResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
