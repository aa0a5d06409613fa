/*
 * Sets which access kinds authenticated and unauthenticated users get on storage, as two lists of
 * the element types. Either list may be null, and duplicates are kept as given because nothing
 * here checks for them.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BackendStoragePermissions private constructor(builder: Builder) {
    public val authenticated: List<AuthenticatedElement>? = builder.authenticated
    public val unAuthenticated: List<UnAuthenticatedElement>? = builder.unAuthenticated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackendStoragePermissions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticated: List<AuthenticatedElement>? = null
        public var unAuthenticated: List<UnAuthenticatedElement>? = null

        internal fun build(): BackendStoragePermissions = BackendStoragePermissions(this)
        internal fun correctErrors(): Builder = this
    }
}
