// Maps androidx.compose.runtime.collection.MutableVector.MutableVectorList (R8 name Q.a_2; what
// MutableVector.asMutableList() answers, e.g. LayoutNode's children), seen as the List it is since the
// class is private to the runtime: w = the MutableVector it wraps (a private field, read by reflection).
package Q

import androidx.compose.runtime.collection.MutableVector

typealias a_2 = List<Any?>

val List<*>.w: MutableVector<*>
    get() = javaClass.getDeclaredField("vector").apply { isAccessible = true }.get(this) as MutableVector<*>
