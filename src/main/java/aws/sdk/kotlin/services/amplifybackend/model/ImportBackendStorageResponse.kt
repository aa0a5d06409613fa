/*
 * Holds the four nullable string fields of an import-backend-storage reply as an immutable value
 * that can only be built through its nested Builder. Callers create one with the companion invoke
 * lambda or derive one with copy. Both fill a Builder and call build, and the private constructor
 * reads each builder field once. Equality, hashing and the text form all cover the same four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the response object for the import backend storage API.
 */
public class ImportBackendStorageResponse private constructor(builder: Builder) {
    /**
     * The app ID.
     */
    public val appId: kotlin.String? = builder.appId

    /**
     * The name of the backend environment.
     */
    public val backendEnvironmentName: kotlin.String? = builder.backendEnvironmentName

    /**
     * The ID for the job.
     */
    public val jobId: kotlin.String? = builder.jobId

    /**
     * The current status of the request.
     */
    public val status: kotlin.String? = builder.status

    public companion object {
        /**
         * The lambda runs on a fresh builder whose fields all start null, so any field it leaves
         * unset stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportBackendStorageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportBackendStorageResponse(")
        append("appId=$appId,")
        append("backendEnvironmentName=$backendEnvironmentName,")
        append("jobId=$jobId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields together with multiplier 31, counting a null field as 0, so an instance
        // with every field null hashes to 0.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (backendEnvironmentName?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any object of another runtime class before the cast below.
        if (other == null || this::class != other::class) return false

        other as ImportBackendStorageResponse

        if (appId != other.appId) return false
        if (backendEnvironmentName != other.backendEnvironmentName) return false
        if (jobId != other.jobId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds the builder with this instance's values, so the block sets only the fields it changes
     * and this instance stays as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ImportBackendStorageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The app ID.
         */
        public var appId: kotlin.String? = null

        /**
         * The name of the backend environment.
         */
        public var backendEnvironmentName: kotlin.String? = null

        /**
         * The ID for the job.
         */
        public var jobId: kotlin.String? = null

        /**
         * The current status of the request.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Marked PublishedApi so the public inline copy can call this internal constructor from
        // caller code.
        @PublishedApi
        internal constructor(x: ImportBackendStorageResponse) : this() {
            this.appId = x.appId
            this.backendEnvironmentName = x.backendEnvironmentName
            this.jobId = x.jobId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ImportBackendStorageResponse = ImportBackendStorageResponse(this)

        // Returns the builder as is and changes no field.
        internal fun correctErrors(): Builder = this
    }
}
