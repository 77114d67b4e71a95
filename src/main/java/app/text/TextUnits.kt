// Maps androidx.compose.ui.unit.TextUnitKt under an invented holder name: sp = Int.sp, as the packed
// TextUnit Long (the R8 name U0.s_2's V).
package app.text

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = U0.s_2.V(value)
}
