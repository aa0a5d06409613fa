/*
 * Represents four known strategy strings as singleton objects and wraps any other string in
 * SdkUnknown. fromValue("NONE") returns the None object, a non-null value that is distinct from a
 * missing strategy, which would be a null ResolutionStrategy? reference.
 */
package aws.sdk.kotlin.services.amplifybackend.model

public sealed class ResolutionStrategy(public val value: String) {
    public object OptimisticConcurrency : ResolutionStrategy("OPTIMISTIC_CONCURRENCY")
    public object Lambda : ResolutionStrategy("LAMBDA")
    public object Automerge : ResolutionStrategy("AUTOMERGE")
    public object None : ResolutionStrategy("NONE")

    public class SdkUnknown(value: String) : ResolutionStrategy(value)

    public companion object {
        public fun fromValue(value: String): ResolutionStrategy = when (value) {
            "OPTIMISTIC_CONCURRENCY" -> OptimisticConcurrency
            "LAMBDA" -> Lambda
            "AUTOMERGE" -> Automerge
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}
