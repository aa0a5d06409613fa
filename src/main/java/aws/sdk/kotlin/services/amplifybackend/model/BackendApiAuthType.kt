/*
 * Pairs an auth Mode with its optional BackendApiAppSyncAuthSettings; BackendApiResourceConfig
 * uses it for defaultAuthType and for each entry of additionalAuthTypes, and the example builds
 * one with Mode.ApiKey.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BackendApiAuthType private constructor(builder: Builder) {
    public val mode: Mode? = builder.mode
    public val settings: BackendApiAppSyncAuthSettings? = builder.settings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackendApiAuthType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mode: Mode? = null
        public var settings: BackendApiAppSyncAuthSettings? = null

        internal fun build(): BackendApiAuthType = BackendApiAuthType(this)
        internal fun correctErrors(): Builder = this
    }
}
