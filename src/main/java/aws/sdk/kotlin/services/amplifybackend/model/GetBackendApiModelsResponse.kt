/*
 * Immutable result value with three optional fields, each copied once from a mutable Builder when
 * the instance is made. Instances come only from the companion invoke or from copy, and both fill
 * a Builder and then call build. equals, hashCode and toString each cover the same three fields in
 * the same order, so instances with equal field values compare equal and hash alike. No field is
 * checked or given a default, so any of them can still be null after build.
 */
package aws.sdk.kotlin.services.amplifybackend.model

/**
 * The constructor is private and reads the Builder only during construction, so later assignments
 * to that Builder do not change an instance that is already built.
 */
public class GetBackendApiModelsResponse private constructor(builder: Builder) {
    /**
     * The introspection schema for the models in the ApiGateway instance.
     */
    public val modelIntrospectionSchema: String? = builder.modelIntrospectionSchema
    /**
     * The models in the ApiGateway instance.
     */
    public val models: String? = builder.models
    /**
     * The status of the request.
     */
    public val status: Status? = builder.status

    public companion object {
        /**
         * Lets callers write GetBackendApiModelsResponse { models = "..." }; an empty block builds
         * an instance whose three fields are all null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetBackendApiModelsResponse(")
        append("modelIntrospectionSchema=$modelIntrospectionSchema,")
        append("models=$models,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, and each null field adds 0, so an instance with
        // every field null hashes to 0.
        var result = modelIntrospectionSchema?.hashCode() ?: 0
        result = 31 * result + (models?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class, which is what lets the cast on the next
        // line succeed.
        if (javaClass != other?.javaClass) return false

        other as GetBackendApiModelsResponse

        if (modelIntrospectionSchema != other.modelIntrospectionSchema) return false
        if (models != other.models) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values and then applies block; the default empty block
     * gives a distinct instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The introspection schema for the models in the ApiGateway instance.
         */
        public var modelIntrospectionSchema: kotlin.String? = null
        /**
         * The models in the ApiGateway instance.
         */
        public var models: kotlin.String? = null
        /**
         * The status of the request.
         */
        public var status: aws.sdk.kotlin.services.amplifybackend.model.Status? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsResponse) : this() {
            this.modelIntrospectionSchema = x.modelIntrospectionSchema
            this.models = x.models
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.amplifybackend.model.GetBackendApiModelsResponse = GetBackendApiModelsResponse(this)

        // Returns this same Builder with nothing changed, so null fields stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
