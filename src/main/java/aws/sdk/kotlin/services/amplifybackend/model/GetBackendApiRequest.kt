/*
 * Immutable request value with four optional fields, copied from a Builder when build is called.
 * Callers make one through the companion invoke, or from an existing request through copy, and
 * both routes go through Builder.build. resourceConfig can be set directly or by the nested DSL
 * function, which builds a new BackendApiResourceConfig from a block. equals, hashCode and
 * toString all use the same four fields in declaration order. No field is required here, so a
 * request can be built with any or all of them null.
 */
package aws.sdk.kotlin.services.amplifybackend.model

/**
 * Values are taken from the Builder once, at construction, so reusing or changing that Builder
 * afterwards has no effect on this request.
 */
public class GetBackendApiRequest private constructor(builder: Builder) {
    /**
     * The app ID for the backend API.
     */
    public val appId: String? = builder.appId
    /**
     * The name of the environment.
     */
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    /**
     * Defines the resource configuration for the data model in your Amplify project.
     */
    public val resourceConfig: aws.sdk.kotlin.services.amplifybackend.model.BackendApiResourceConfig? = builder.resourceConfig
    /**
     * The name of this resource.
     */
    public val resourceName: String? = builder.resourceName

    public companion object {
        /**
         * Creates a fresh Builder, applies block to it, then builds; any field the block leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetBackendApiRequest(")
        append("appId=$appId,")
        append("backendEnvironmentName=$backendEnvironmentName,")
        append("resourceConfig=$resourceConfig,")
        append("resourceName=$resourceName")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields as result = 31 * result + fieldHash, and a null field counts as 0;
        // for example, only appId set gives appId.hashCode() * 31 * 31 * 31.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (backendEnvironmentName?.hashCode() ?: 0)
        result = 31 * result + (resourceConfig?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check covers null as well, so the cast below cannot fail and instances of
        // other types never compare equal.
        if (javaClass != other?.javaClass) return false

        other as GetBackendApiRequest

        if (appId != other.appId) return false
        if (backendEnvironmentName != other.backendEnvironmentName) return false
        if (resourceConfig != other.resourceConfig) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    /**
     * Copies the current values into a new Builder before block runs, so the block only needs to
     * assign the fields it wants to change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The app ID for the backend API.
         */
        public var appId: kotlin.String? = null
        /**
         * The name of the environment.
         */
        public var backendEnvironmentName: kotlin.String? = null
        /**
         * Defines the resource configuration for the data model in your Amplify project.
         */
        public var resourceConfig: aws.sdk.kotlin.services.amplifybackend.model.BackendApiResourceConfig? = null
        /**
         * The name of this resource.
         */
        public var resourceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiRequest) : this() {
            this.appId = x.appId
            this.backendEnvironmentName = x.backendEnvironmentName
            this.resourceConfig = x.resourceConfig
            this.resourceName = x.resourceName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiRequest = GetBackendApiRequest(this)

        // Replaces any earlier resourceConfig with a new one built from block; it does not merge
        // with a config that was set before.
        public fun resourceConfig(block: aws.sdk.kotlin.services.amplifybackend.model.BackendApiResourceConfig.Builder.() -> kotlin.Unit) {
            this.resourceConfig = BackendApiResourceConfig(block)
        }

        // Returns the Builder unchanged, so null fields are not replaced by defaults here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
