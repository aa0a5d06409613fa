package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the list of response objects returned for a list of backend jobs.
 */
public class ListBackendJobsResponse private constructor(builder: Builder) {
    /**
     * An array of job objects for the backend.
     */
    public val jobs: List<BackendJobRespObj>? = builder.jobs

    /**
     * If the request produces more data than can be returned, the response includes a NextToken parameter. You can use
     * the NextToken in a subsequent request to fetch the next set of jobs.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Entry point for the builder DSL. Both jobs and nextToken stay null unless the block sets
         * them.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBackendJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListBackendJobsResponse(")
        append("jobs=$jobs,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * jobs hashes and compares by contents, so element order matters. A null list counts as 0,
     * while an empty list hashes to 1 and is not equal to null.
     */
    override fun hashCode(): kotlin.Int {
        var result = jobs?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBackendJobsResponse

        if (jobs != other.jobs) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListBackendJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An array of job objects for the backend.
         */
        public var jobs: List<BackendJobRespObj>? = null

        /**
         * If the request produces more data than can be returned, the response includes a NextToken parameter. You can use
         * the NextToken in a subsequent request to fetch the next set of jobs.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackendJobsResponse) : this() {
            this.jobs = x.jobs
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBackendJobsResponse = ListBackendJobsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
