// Stand-in for the runtime library: telemetry (plain, records nothing).
package aws.smithy.kotlin.runtime.telemetry

interface TelemetryProvider {
    companion object {
        val None: TelemetryProvider = object : TelemetryProvider {}
    }
}
