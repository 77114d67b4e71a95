// androidx.collection.MutableScatterMap (the runtime's multi-value map of key infos), with the slot
// lookup and table arrays that the map's inline functions use: findInsertIndex, keys, values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package collection

import androidx.collection.MutableScatterMap
import androidx.collection.ScatterMap

typealias IntObjectMap<V> = MutableScatterMap<Any, V>

fun MutableScatterMap<Any, *>.findInsertIndex(key: Any): Int = (this as MutableScatterMap<Any, Any?>).findInsertIndex(key)
val MutableScatterMap<*, *>.keys: Array<Any?> get() = (this as ScatterMap<*, *>).keys
val MutableScatterMap<*, *>.values: Array<Any?> get() = (this as ScatterMap<*, *>).values
