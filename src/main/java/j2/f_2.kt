// Maps androidx.compose.ui.graphics.drawscope.DrawTransform (R8 name j2.f_2, CanvasDrawScope's
// drawContext.transform): v(left, top, right, bottom) = inset, E(left, top) = translate. R8 merged
// ui-text's EmojiCompatStatus DefaultImpl into the same class (its s(), reached from Java only, is not
// joined); w = the DrawContext the transform was made from (its synthetic field, read by reflection).
package j2

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias f_2 = DrawTransform

fun DrawTransform.v(left: Float, top: Float, right: Float, bottom: Float) = inset(left, top, right, bottom)

fun DrawTransform.E(left: Float, top: Float) = translate(left, top)

val DrawTransform.w: DrawContext
    get() = javaClass.getDeclaredField("\$this_asDrawTransform").let {
        it.isAccessible = true
        it.get(this) as DrawContext
    }
