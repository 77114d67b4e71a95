// androidx.collection.MutableScatterMap under its R8 name; e is its size, b containsKey, a clear.
package n

import androidx.collection.MutableScatterMap

typealias C_2<K, V> = MutableScatterMap<K, V>

val MutableScatterMap<*, *>.e: Int get() = size

fun <K> MutableScatterMap<K, *>.b(key: K): Boolean = containsKey(key)

fun MutableScatterMap<*, *>.a() = clear()
