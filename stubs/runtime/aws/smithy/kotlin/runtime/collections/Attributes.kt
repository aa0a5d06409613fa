// Stand-in for the runtime library: attribute maps.
package aws.smithy.kotlin.runtime.collections

data class AttributeKey<T : Any>(val name: String)

/**
 * Unlike the library's read-only Attributes, which leaves set to MutableAttributes, this class is
 * itself writable.
 */
open class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrNull(key: AttributeKey<T>): T? = values[key] as T?
    operator fun <T : Any> set(key: AttributeKey<T>, value: T) { values[key] = value }
    operator fun contains(key: AttributeKey<*>): Boolean = key in values
}

fun <T : Any> Attributes.putIfAbsent(key: AttributeKey<T>, value: T) { if (key !in this) set(key, value) }

fun <T : Any> Attributes.putIfAbsentNotNull(key: AttributeKey<T>, value: T?) { if (value != null) putIfAbsent(key, value) }

class AttributesBuilder {
    val attributes = Attributes()

    infix fun String.to(value: Any) { attributes[AttributeKey(this)] = value }
}

fun attributesOf(block: AttributesBuilder.() -> Unit): Attributes = AttributesBuilder().apply(block).attributes
