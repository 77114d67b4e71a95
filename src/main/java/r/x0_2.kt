// androidx.compose.foundation.ScrollState under its R8 name; its position and maximum read as R8's field
// reads call them (a.g() = value, d.g() = maxValue).
package r

import androidx.compose.foundation.ScrollState

typealias x0_2 = ScrollState

/** A scroll figure read through g(), as R8's reads of ScrollState's int states call it. */
class ScrollReading(private val read: () -> Int) {
    fun g(): Int = read()
}

val ScrollState.a: ScrollReading get() = ScrollReading { value }
val ScrollState.d: ScrollReading get() = ScrollReading { maxValue }
