// Maps androidx.compose.runtime.collection.MutableVector (R8 name Q.d_2): b = add, r = removeAt,
// y = size, n = isEmpty, o = isNotEmpty, w = content. The constructor and content are internal to
// the runtime, so they go through O.RuntimeAccess.
package Q

import O.RuntimeAccess
import androidx.compose.runtime.collection.MutableVector

typealias d_2<T> = MutableVector<T>

fun <T> d_2(content: Array<T?>): MutableVector<T> = RuntimeAccess.mutableVector<T>(content)

fun <T> MutableVector<T>.b(element: T): Boolean = add(element)

fun <T> MutableVector<T>.r(index: Int): T = removeAt(index)

val MutableVector<*>.y: Int get() = size

fun MutableVector<*>.n(): Boolean = isEmpty()

fun MutableVector<*>.o(): Boolean = isNotEmpty()

val <T> MutableVector<T>.w: Array<T?> get() = RuntimeAccess.content(this)
