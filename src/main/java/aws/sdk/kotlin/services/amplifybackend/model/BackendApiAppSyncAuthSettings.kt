/*
 * Holds the optional settings for one API auth mode and is attached to
 * BackendApiAuthType.settings. Values are written into a Builder inside the companion invoke block
 * and then copied once into read-only properties, and any of them may be null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BackendApiAppSyncAuthSettings private constructor(builder: Builder) {
    public val cognitoUserPoolId: String? = builder.cognitoUserPoolId
    public val description: String? = builder.description
    /**
     * expirationTime is held as a Double, while the OpenID TTL fields are held as Strings.
     */
    public val expirationTime: Double? = builder.expirationTime
    public val openIdAuthTtl: String? = builder.openIdAuthTtl
    public val openIdClientId: String? = builder.openIdClientId
    public val openIdIatTtl: String? = builder.openIdIatTtl
    public val openIdIssueUrl: String? = builder.openIdIssueUrl
    public val openIdProviderName: String? = builder.openIdProviderName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackendApiAppSyncAuthSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cognitoUserPoolId: String? = null
        public var description: String? = null
        public var expirationTime: Double? = null
        public var openIdAuthTtl: String? = null
        public var openIdClientId: String? = null
        public var openIdIatTtl: String? = null
        public var openIdIssueUrl: String? = null
        public var openIdProviderName: String? = null

        /**
         * build takes the values exactly as they stand; correctErrors changes nothing and returns
         * this same builder.
         */
        internal fun build(): BackendApiAppSyncAuthSettings = BackendApiAppSyncAuthSettings(this)
        internal fun correctErrors(): Builder = this
    }
}
