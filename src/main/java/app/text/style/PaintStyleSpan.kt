/*
 * Applies a DrawStyle to text as a span: the fill style switches the paint to fill mode, and a
 * stroke style sets stroke mode along with its width, miter, join and cap.
 */
package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import ui.graphics.drawscope.DrawStyle
import ui.graphics.drawscope.FillStyle
import ui.graphics.drawscope.StrokeStyle

/**
 * Provides the capability of specifying the [DrawStyle] of the text.
 */
internal class PaintStyleSpan(private val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint leaves nothing to change.
        if (textPaint != null) {
            when (style) {
                FillStyle -> textPaint.style = Paint.Style.FILL
                is StrokeStyle -> {
                    textPaint.style = Paint.Style.STROKE
                    textPaint.strokeWidth = style.width
                    textPaint.strokeMiter = style.miter
                    // Join codes 0, 1 and 2 map to miter, round and bevel, and any other value
                    // falls back to miter.
                    textPaint.strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Cap codes 0, 1 and 2 map to butt, round and square, and any other value
                    // falls back to butt.
                    textPaint.strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Any path effect the paint carried is dropped.
                    textPaint.pathEffect = null
                }
            }
        }
    }
}
