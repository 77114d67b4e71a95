// androidx.compose.ui.graphics.ColorKt, the file facade of Color.kt, which code written against its
// Java form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// Color(argb) = Color(Long), as its packed Long.
package androidx.compose.ui.graphics

typealias ColorKt = ColorKtFacade

object ColorKtFacade {
    @JvmStatic
    fun Color(color: Long): Long = androidx.compose.ui.graphics.Color(color).value.toLong()
}
