// androidx.compose.foundation.layout.SizeKt, the file facade of Size.kt, which code written against its
// Java form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// size(modifier, size), the Dp as an Int literal (the R8 adapter c_2.o).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

typealias SizeKt = SizeKtFacade

object SizeKtFacade {
    @JvmStatic
    fun size(modifier: Modifier, size: Int): Modifier = c_2.o(modifier, size)
}
