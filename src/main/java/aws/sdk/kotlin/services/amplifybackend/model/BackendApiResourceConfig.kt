/*
 * Describes an API resource for createBackendApi: its name, schema text, default and extra auth
 * modes, conflict handling and service. The example fills apiName, transformSchema and
 * defaultAuthType, then prints the same fields from the getBackendApi result.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BackendApiResourceConfig private constructor(builder: Builder) {
    /**
     * Holds the same list reference the builder held, with order and duplicates as given.
     */
    public val additionalAuthTypes: List<BackendApiAuthType>? = builder.additionalAuthTypes
    public val apiName: String? = builder.apiName
    public val conflictResolution: BackendApiConflictResolution? = builder.conflictResolution
    public val defaultAuthType: BackendApiAuthType? = builder.defaultAuthType
    public val service: String? = builder.service
    public val transformSchema: String? = builder.transformSchema

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackendApiResourceConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalAuthTypes: List<BackendApiAuthType>? = null
        public var apiName: String? = null
        public var conflictResolution: BackendApiConflictResolution? = null
        public var defaultAuthType: BackendApiAuthType? = null
        public var service: String? = null
        public var transformSchema: String? = null

        internal fun build(): BackendApiResourceConfig = BackendApiResourceConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
