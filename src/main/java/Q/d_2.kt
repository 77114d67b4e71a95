// Maps androidx.compose.runtime.collection.MutableVector (R8 name Q.d_2): b = add, r = removeAt,
// y = size, n = isEmpty, o = isNotEmpty, w = content. The constructor and content are internal to
// the runtime (public on the JVM), so the Kotlin visibility check is suppressed here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q

import androidx.compose.runtime.collection.MutableVector

typealias d_2<T> = MutableVector<T>

fun <T> d_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

fun <T> MutableVector<T>.b(element: T): Boolean = add(element)

fun <T> MutableVector<T>.r(index: Int): T = removeAt(index)

val MutableVector<*>.y: Int get() = size

fun MutableVector<*>.n(): Boolean = isEmpty()

fun MutableVector<*>.o(): Boolean = isNotEmpty()

val <T> MutableVector<T>.w: Array<T?> get() = content
