@file:JvmName("m_2Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.BlendModeColorFilter; m_2(color, blendMode, nativeColorFilter)
// takes the colour as its raw Long and the blend mode as its raw Int.
package h0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

typealias m_2 = BlendModeColorFilter

fun m_2(color: Long, blendMode: Int, nativeColorFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode), nativeColorFilter)
