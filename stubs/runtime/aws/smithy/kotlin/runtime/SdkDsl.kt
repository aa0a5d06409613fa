// Stand-in for the runtime library: DSL marker.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl
