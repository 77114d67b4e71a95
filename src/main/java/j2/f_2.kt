// Maps androidx.compose.ui.graphics.drawscope.DrawTransform (R8 name j2.f_2, CanvasDrawScope's
// drawContext.transform): v(left, top, right, bottom) = inset, E(left, top) = translate. R8 merged
// ui-text's EmojiCompatStatus DefaultImpl into the same class (its w and s(), reached from Java only),
// and the transform's captured DrawContext is its own synthetic field: neither is joined.
package j2

import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias f_2 = DrawTransform

fun DrawTransform.v(left: Float, top: Float, right: Float, bottom: Float) = inset(left, top, right, bottom)

fun DrawTransform.E(left: Float, top: Float) = translate(left, top)
