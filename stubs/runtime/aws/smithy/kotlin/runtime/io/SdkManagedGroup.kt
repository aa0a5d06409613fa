// Stand-in for the runtime library's managed resources: a client closes only what its Config created.
package aws.smithy.kotlin.runtime.io

import java.io.Closeable
import java.util.Collections
import java.util.WeakHashMap

private val managed = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Closeable, Boolean>()))

public fun <T : Closeable> T.manage(): T = apply { managed.add(this) }

public class SdkManagedGroup {
    internal val resources = mutableListOf<Closeable>()

    public fun unshareAll() {
        resources.forEach { it.close() }
        resources.clear()
    }
}

public fun SdkManagedGroup.addIfManaged(resource: Any): Boolean =
    resource is Closeable && resource in managed && resources.add(resource)
