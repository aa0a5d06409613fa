package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the request object to list job objects for the backend.
 */
public class ListBackendJobsRequest private constructor(builder: Builder) {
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
     * The maximum number of records to list in a single response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * If the request produces more data than can be returned, the response includes a NextToken parameter. You can use
     * the NextToken in a subsequent request to fetch the next set of jobs.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Filters the list of response objects to include only those with the specified operation name.
     */
    public val operation: kotlin.String? = builder.operation

    /**
     * Filters the list of response objects to include only those with the specified status.
     */
    public val status: kotlin.String? = builder.status

    public companion object {
        /**
         * Entry point for the builder DSL. Unset fields stay null, including maxResults and
         * nextToken.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBackendJobsRequest = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, separated by commas, and a null prints as "null".
     */
    override fun toString(): String = buildString {
        append("ListBackendJobsRequest(")
        append("appId=$appId,")
        append("backendEnvironmentName=$backendEnvironmentName,")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("operation=$operation,")
        append("status=$status")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. The hash
     * of the Int maxResults is its own value. With only maxResults = 10 set, the steps give 10,
     * then 310, 9610 and 297910 for the three null fields after it.
     */
    override fun hashCode(): kotlin.Int {
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (backendEnvironmentName?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (operation?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another ListBackendJobsRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as ListBackendJobsRequest

        if (appId != other.appId) return false
        if (backendEnvironmentName != other.backendEnvironmentName) return false
        if (jobId != other.jobId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (operation != other.operation) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Keeps appId, the filters and maxResults, and changes only what the block sets, such as
     * nextToken for the following page. An empty block gives an equal request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListBackendJobsRequest = Builder(this).apply(block).build()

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
         * The maximum number of records to list in a single response.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * If the request produces more data than can be returned, the response includes a NextToken parameter. You can use
         * the NextToken in a subsequent request to fetch the next set of jobs.
         */
        public var nextToken: kotlin.String? = null

        /**
         * Filters the list of response objects to include only those with the specified operation name.
         */
        public var operation: kotlin.String? = null

        /**
         * Filters the list of response objects to include only those with the specified status.
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBackendJobsRequest) : this() {
            this.appId = x.appId
            this.backendEnvironmentName = x.backendEnvironmentName
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.operation = x.operation
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListBackendJobsRequest = ListBackendJobsRequest(this)

        // Returns the builder unchanged, so no field is defaulted or checked before build().
        internal fun correctErrors(): Builder = this
    }
}
