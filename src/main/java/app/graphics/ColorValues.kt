// Maps androidx.compose.ui.graphics.ColorKt under the invented name the Java files use: fromArgb = Color(Long), as its raw Long.
package app.graphics

object ColorValues {
    @JvmStatic
    fun fromArgb(color: Long): Long = h0.Colors.fromArgb(color)
}
