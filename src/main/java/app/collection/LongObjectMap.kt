// androidx.collection.MutableScatterSet (the Recomposer's per-frame sets of compositions), with what its
// inlined forEach and add read: values = elements, metadata, and indexOf = the private
// findAbsoluteInsertIndex (reached by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.collection

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

typealias LongObjectMap<E> = MutableScatterSet<E>

private val findAbsoluteInsertIndex = MutableScatterSet::class.java
    .getDeclaredMethod("findAbsoluteInsertIndex", Any::class.java).apply { isAccessible = true }

val MutableScatterSet<*>.values: Array<Any?> get() = (this as ScatterSet<*>).elements
val MutableScatterSet<*>.metadata: LongArray get() = (this as ScatterSet<*>).metadata

fun MutableScatterSet<*>.indexOf(element: Any?): Int = findAbsoluteInsertIndex.invoke(this, element) as Int
