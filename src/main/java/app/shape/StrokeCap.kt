// androidx.compose.ui.geometry.CornerRadius under an invented name: cornerRadius(x, y) is
// CornerRadius(x, y) as its packed Long (the R8 adapter U3.b_2.a).
package app.shape

object StrokeCap {
    @JvmStatic
    fun cornerRadius(x: Float, y: Float): Long = U3.b_2.a(x, y)
}
