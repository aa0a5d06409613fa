/*
 * Immutable response value with five optional fields, one of them a nested
 * BackendApiResourceConfig, filled from a Builder once at construction. It is created through the
 * companion invoke or through copy, and both apply a block to a Builder and then call build.
 * equals, hashCode and toString each use all five fields in declaration order, so two responses
 * with equal values compare equal and hash alike. error is stored like any other field, so
 * building an instance with error set does not stop the other fields from being set too.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public class GetBackendApiResponse private constructor(builder: Builder) {
    /**
     * App ID from the Builder; it is nullable, and it is the first field in equals, hashCode and
     * toString.
     */
    public val appId: String? = builder.appId
    /**
     * The name of the backend environment.
     */
    public val backendEnvironmentName: String? = builder.backendEnvironmentName
    /**
     * If the request fails, this error is returned.
     */
    public val error: String? = builder.error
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
         * Builds from an empty Builder after applying block, so fields the block does not set
         * remain null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetBackendApiResponse(")
        append("appId=$appId,")
        append("backendEnvironmentName=$backendEnvironmentName,")
        append("error=$error,")
        append("resourceConfig=$resourceConfig,")
        append("resourceName=$resourceName")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from appId's hash, or 0 when it is null, and multiplies by 31 before adding each
        // later field; this makes the result depend on field order.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (backendEnvironmentName?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (resourceConfig?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of another class or null returns false here, before the cast on the next line,
        // so that cast is never reached with the wrong type.
        if (javaClass != other?.javaClass) return false

        other as GetBackendApiResponse

        if (appId != other.appId) return false
        if (backendEnvironmentName != other.backendEnvironmentName) return false
        if (error != other.error) return false
        if (resourceConfig != other.resourceConfig) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    /**
     * Starts a Builder from this response's five values and then runs block on it; only the fields
     * assigned in block differ in the result.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Mutable App ID; build reads its value at that moment.
        public var appId: kotlin.String? = null
        /**
         * The name of the backend environment.
         */
        public var backendEnvironmentName: kotlin.String? = null
        /**
         * If the request fails, this error is returned.
         */
        public var error: kotlin.String? = null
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
        internal constructor(x: aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiResponse) : this() {
            this.appId = x.appId
            this.backendEnvironmentName = x.backendEnvironmentName
            this.error = x.error
            this.resourceConfig = x.resourceConfig
            this.resourceName = x.resourceName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiResponse = GetBackendApiResponse(this)

        // Sets resourceConfig to a newly built config from block and overwrites whatever value it
        // held before.
        public fun resourceConfig(block: aws.sdk.kotlin.services.amplifybackend.model.BackendApiResourceConfig.Builder.() -> kotlin.Unit) {
            this.resourceConfig = BackendApiResourceConfig(block)
        }

        // Hands back the same Builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
