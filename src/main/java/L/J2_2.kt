// androidx.compose.material3.ShapesKt under its R8 name: ShapeKeyTokens.value, the token passed as R8's
// unboxed enum value (ordinal + 1).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import w.callComposable

object J2_2 {
    @JvmStatic
    fun a(token: Int, composer: Composer): Shape =
        composer.callComposable { ShapeKeyTokens.entries[token - 1].value }
}
