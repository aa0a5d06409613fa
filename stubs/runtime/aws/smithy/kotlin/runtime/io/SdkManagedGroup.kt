// Stand-in for the runtime library: managed resources.
package aws.smithy.kotlin.runtime.io

import java.io.Closeable
import java.util.Collections
import java.util.WeakHashMap

private val managed = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Closeable, Boolean>()))

fun <T : Closeable> T.manage(): T = apply { managed.add(this) }

class SdkManagedGroup {
    internal val resources = mutableListOf<Closeable>()

    fun unshareAll() {
        resources.forEach { it.close() }
        resources.clear()
    }
}

fun SdkManagedGroup.addIfManaged(resource: Any): Boolean =
    resource is Closeable && resource in managed && resources.add(resource)
