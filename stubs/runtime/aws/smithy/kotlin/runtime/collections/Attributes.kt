// Stand-in for the runtime library's typed attribute maps.
package aws.smithy.kotlin.runtime.collections

public data class AttributeKey<T : Any>(val name: String)

public open class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> getOrNull(key: AttributeKey<T>): T? = values[key] as T?
    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
    public operator fun contains(key: AttributeKey<*>): Boolean = key in values
}

public fun <T : Any> Attributes.putIfAbsent(key: AttributeKey<T>, value: T) {
    if (key !in this) set(key, value)
}

public fun <T : Any> Attributes.putIfAbsentNotNull(key: AttributeKey<T>, value: T?) {
    if (value != null) putIfAbsent(key, value)
}

public class AttributesBuilder {
    public val attributes: Attributes = Attributes()

    public infix fun String.to(value: Any) {
        attributes[AttributeKey(this)] = value
    }
}

public fun attributesOf(block: AttributesBuilder.() -> Unit): Attributes = AttributesBuilder().apply(block).attributes
