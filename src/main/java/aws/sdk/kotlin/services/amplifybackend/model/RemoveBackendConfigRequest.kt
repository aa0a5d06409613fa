/*
 * Wraps one optional appId. The companion invoke runs the caller's block on a new Builder and
 * builds it, so RemoveBackendConfigRequest { } gives an instance whose appId is null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveBackendConfigRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoveBackendConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var appId: String? = null

        internal fun build(): RemoveBackendConfigRequest = RemoveBackendConfigRequest(this)
    }
}
