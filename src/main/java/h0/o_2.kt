@file:JvmName("o_2Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29): a = INSTANCE;
// a(color, blendMode) = BlendModeColorFilter(color, blendMode) with raw Long/Int.
package h0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Color

object o_2 {
    @JvmField
    val a: o_2 = this

    fun a(color: Long, blendMode: Int): android.graphics.BlendModeColorFilter =
        BlendModeColorFilterHelper.BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))
}
