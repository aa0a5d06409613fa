// Stand-in for the runtime library's telemetry: plain, records nothing.
package aws.smithy.kotlin.runtime.telemetry

public interface TelemetryProvider {
    public companion object {
        public val None: TelemetryProvider = object : TelemetryProvider {}
    }
}
