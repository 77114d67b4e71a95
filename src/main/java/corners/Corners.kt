// androidx.compose.ui.geometry.CornerRadius under an invented name: radius(x, y) is CornerRadius(x, y)
// as its packed Long (the R8 adapter U3.b_2.a).
package corners

object Corners {
    @JvmStatic
    fun radius(x: Float, y: Float): Long = U3.b_2.a(x, y)
}
