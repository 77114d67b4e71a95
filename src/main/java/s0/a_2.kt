// androidx.compose.ui.input.nestedscroll.NestedScrollConnection as the app implements it in Java
// (NestedScrollGuard): Java cannot override the connection's value-class members, so the app's side
// is this interface, K(source, available) being onPreScroll with the source (1 a user's drag or
// fling, 2 a side effect) and the packed offset available, answering the packed offset it consumed;
// asConnection() hands it to the nested-scroll modifier.
package s0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

fun interface a_2 {
    fun K(source: Int, available: Long): Long
}

fun a_2.asConnection(): NestedScrollConnection = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val packed = (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xFFFFFFFFL)
        val consumed = K(if (source == NestedScrollSource.UserInput) 1 else 2, packed)
        return Offset(Float.fromBits((consumed ushr 32).toInt()), Float.fromBits(consumed.toInt()))
    }
}
