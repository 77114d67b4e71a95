// androidx.compose.material3.MenuKt under its R8 name: its Dp constants as raw values
// (a MenuVerticalMargin, d DropdownMenuVerticalPadding), as its static initializer sets them.
package L

object h1_2 {
    @JvmField val a: Float = 48f
    @JvmField val d: Float = 8f
}
