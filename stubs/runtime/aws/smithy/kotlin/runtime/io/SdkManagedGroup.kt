// Stand-in for the runtime library: managed resources.
package aws.smithy.kotlin.runtime.io

import java.io.Closeable
import java.util.Collections
import java.util.WeakHashMap

private val managed = Collections.synchronizedMap(WeakHashMap<Closeable, Int>())

fun <T : Closeable> T.manage(): T = apply { managed[this] = 0 }

class SdkManagedGroup {
    internal val resources = mutableListOf<Closeable>()

    fun unshareAll() {
        resources.forEach { if (managed.merge(it, -1, Int::plus) == 0) it.close() }
        resources.clear()
    }
}

fun SdkManagedGroup.addIfManaged(resource: Any): Boolean =
    resource is Closeable && managed.computeIfPresent(resource) { _, n -> n + 1 } != null && resources.add(resource)
