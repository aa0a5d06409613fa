/*
 * Sets the password rules: a list of AdditionalConstraintsElement values and a minimumLength.
 * minimumLength is a Double, so a whole count such as 8 is held as 8.0, and nothing here rejects
 * fractions or negative values.
 */
package aws.sdk.kotlin.services.amplifybackend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateBackendAuthPasswordPolicyConfig private constructor(builder: Builder) {
    public val additionalConstraints: List<AdditionalConstraintsElement>? = builder.additionalConstraints
    public val minimumLength: Double? = builder.minimumLength

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateBackendAuthPasswordPolicyConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalConstraints: List<AdditionalConstraintsElement>? = null
        public var minimumLength: Double? = null

        internal fun build(): CreateBackendAuthPasswordPolicyConfig = CreateBackendAuthPasswordPolicyConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
