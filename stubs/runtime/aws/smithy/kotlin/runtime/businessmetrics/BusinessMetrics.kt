// Stand-in for the runtime library: business metrics.
package aws.smithy.kotlin.runtime.businessmetrics

import aws.smithy.kotlin.runtime.collections.*
import aws.smithy.kotlin.runtime.operation.*

interface BusinessMetric {
    val identifier: String
}

val BusinessMetrics = AttributeKey<MutableSet<String>>("BusinessMetrics")

fun ExecutionContext.emitBusinessMetric(metric: BusinessMetric) {
    // Stores identifier strings, whereas the library's set holds BusinessMetric values.
    val metrics = getOrNull(BusinessMetrics) ?: mutableSetOf<String>().also { set(BusinessMetrics, it) }
    metrics.add(metric.identifier)
}
