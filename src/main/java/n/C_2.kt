// androidx.collection.MutableScatterMap under its R8 name; e is its size, b containsKey, a clear,
// j set, e(key) get.
package n

import androidx.collection.MutableScatterMap

typealias C_2<K, V> = MutableScatterMap<K, V>

val MutableScatterMap<*, *>.e: Int get() = size

fun <K> MutableScatterMap<K, *>.b(key: K): Boolean = containsKey(key)

fun MutableScatterMap<*, *>.a() = clear()

fun <K, V> MutableScatterMap<K, V>.j(key: K, value: V) = set(key, value)

fun <K, V> MutableScatterMap<K, V>.e(key: K): V? = get(key)
