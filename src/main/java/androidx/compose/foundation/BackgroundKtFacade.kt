// androidx.compose.foundation.BackgroundKt, the file facade of Background.kt, which code written against
// its Java form names; Kotlin cannot name a file facade, so the name is an alias of this object:
// background(modifier, color, shape), the colour packed in a Long (the R8 adapter a_2.b).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

typealias BackgroundKt = BackgroundKtFacade

object BackgroundKtFacade {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = a_2.b(modifier, color, shape)
}
