@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.unit.TextUnit's static members (TextUnit as its packed Long):
// c = Unspecified, a(a, b) = equals.
package U0

import androidx.compose.ui.unit.TextUnit

object r_2 {
    @JvmField
    val c: Long = TextUnit.Unspecified.packedValue

    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
