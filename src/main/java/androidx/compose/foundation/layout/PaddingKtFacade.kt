// androidx.compose.foundation.layout.PaddingKt, the file facade of Padding.kt, which code written against
// its Java form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// padding(modifier, all), the Dp as an Int literal (the R8 adapter a_2.j).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

typealias PaddingKt = PaddingKtFacade

object PaddingKtFacade {
    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = a_2.j(modifier, all)
}
