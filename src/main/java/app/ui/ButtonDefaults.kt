// androidx.compose.ui.unit.TextUnitKt under the name app.ui.ButtonDefaults: size(value) is Int.sp, as
// its packed Long (U0.s_2.V).
package app.ui

object ButtonDefaults {
    @JvmStatic
    fun size(value: Int): Long = U0.s_2.V(value)
}
