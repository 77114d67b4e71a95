// androidx.collection.MutableObjectIntMap (RecomposeScopeImpl's tracked instances), with the table
// arrays (metadata, keys, values) that the map's inline functions read.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package collection

import androidx.collection.MutableObjectIntMap
import androidx.collection.ObjectIntMap

typealias ObjectIntTable = MutableObjectIntMap<Any>

val MutableObjectIntMap<*>.metadata: LongArray get() = (this as ObjectIntMap<*>).metadata
val MutableObjectIntMap<*>.keys: Array<Any?> get() = (this as ObjectIntMap<*>).keys
val MutableObjectIntMap<*>.values: IntArray get() = (this as ObjectIntMap<*>).values

fun MutableObjectIntMap<Any>.removeValueAt(index: Int) = (this as MutableObjectIntMap<*>).removeValueAt(index)
