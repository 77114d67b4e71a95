// Maps androidx.compose.ui.graphics.ColorKt under an invented name: fromArgb = Color(Long), as its raw Long.
package app.graphics

object ColorKt {
    @JvmStatic
    fun fromArgb(color: Long): Long = h0.Colors.fromArgb(color)
}
