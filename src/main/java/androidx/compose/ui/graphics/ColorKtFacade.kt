// androidx.compose.ui.graphics.ColorKt, the file facade of Color.kt, which code written against its
// Java form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// Color(argb) = Color(Long), as its packed Long. Color.copy(color, alpha) is Color.copy(alpha = ...) on a
// packed colour, as decompiled code calls it on the companion.
package androidx.compose.ui.graphics

typealias ColorKt = ColorKtFacade

object ColorKtFacade {
    @JvmStatic
    fun Color(color: Long): Long = androidx.compose.ui.graphics.Color(color).value.toLong()
}

/** color.copy(alpha = [alpha]) on a packed colour, as its packed Long. */
fun Color.Companion.copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
