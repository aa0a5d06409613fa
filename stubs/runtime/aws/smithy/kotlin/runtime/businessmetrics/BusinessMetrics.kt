// Stand-in for the runtime library's business metrics: identifiers collected in the context.
package aws.smithy.kotlin.runtime.businessmetrics

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface BusinessMetric {
    public val identifier: String
}

public val BusinessMetrics: AttributeKey<MutableSet<String>> = AttributeKey("BusinessMetrics")

public fun ExecutionContext.emitBusinessMetric(metric: BusinessMetric) {
    val metrics = getOrNull(BusinessMetrics) ?: mutableSetOf<String>().also { set(BusinessMetrics, it) }
    metrics.add(metric.identifier)
}
