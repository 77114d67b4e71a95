/*
 * Extends TextPaint with setters for colors, brushes, draw styles, shadows and text decorations;
 * three of them ignore null and skip a value equal to the one last applied. Solid colors clear all
 * brush state, while a ShaderBrush rebuilds its shader state only when the brush or packed size
 * changes. Stroke and shader changes go through one lazily made PaintHolder.
 */
package text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import colors.applyAlpha
import ui.graphics.drawscope.DrawStyle
import ui.graphics.drawscope.FillStyle
import ui.graphics.drawscope.StrokeStyle
import geometry.Dimens
import geometry.Offset
import geometry.*
import graphics.BorderStyleHolder
import graphics.Brush
import graphics.Shadow
import graphics.ShaderBrush
import graphics.toArgb
import graphics.*
import paint.PaintHolder
import paint.*
import style.TextDecoration

class AndroidTextPaint(flags: Int) : TextPaint(flags) {

    private var paintDelegateCache: PaintHolder? = null
    /**
     * Built on first read and kept, so every caller shares one PaintHolder wrapping this paint.
     */
    val paintDelegate: PaintHolder
        get() = paintDelegateCache ?: PaintHolder(this).also { paintDelegateCache = it }

    var textDecoration: TextDecoration? = null
    private var shadowValue: Shadow? = null
    var brushSource: Brush? = null
    var shaderState: State<Shader?>? = null
    var cachedSize: Dimens? = null

    private var drawStyle: DrawStyle? = null

    /**
     * Skips the delegate call when the paint already has this color.
     */
    fun setComposeColor(color: Int) {
        if (color == this.color) return
        paintDelegate.setColor(color)
    }

    fun setBrush(newBrush: Brush?, size: Long, alpha: Float) {
        when (newBrush) {
            null -> {
                brushSource = null
                shaderState = null
                cachedSize = null
                shader = null
            }
            is BorderStyleHolder -> setColorFromLong(applyAlpha(newBrush.color, alpha))
            is ShaderBrush -> {
                // A missing cachedSize counts as a different brush, forcing a rebuild whenever a
                // size is known.
                val sameBrush = brushSource == newBrush && (cachedSize?.let { Dimens.equalsPacked(it.packed, size) } ?: false)
                if (!sameBrush) {
                    // 9205357640488583168L is the packed "unspecified" size
                    if (size != 9205357640488583168L) {
                        brushSource = newBrush
                        cachedSize = Dimens(size)
                        // Shader creation is deferred into derivedStateOf and runs when value is
                        // read below.
                        shaderState = derivedStateOf { newBrush.createShader(size) }
                    }
                }
                // Runs on every ShaderBrush call, so an unspecified size reuses whatever
                // shaderState was stored before, possibly null.
                paintDelegate.setShader(shaderState?.value)
                TextDrawing.applyAlpha(this, alpha)
            }
        }
    }

    /**
     * Clearing every brush field makes the next ShaderBrush call rebuild rather than match a stale
     * brush.
     */
    fun setColorFromLong(argb: Long) {
        // 16L is the packed "unspecified" color
        if (argb != 16L) {
            color = argb.toArgb()
            shaderState = null
            brushSource = null
            cachedSize = null
            shader = null
        }
    }

    fun setDrawStyle(drawStyle: DrawStyle?) {
        // Null and repeated styles are ignored; FillStyle only sets FILL, leaving stroke width and
        // the other stroke fields as they were.
        if (drawStyle != null && this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            when {
                drawStyle == FillStyle -> style = Paint.Style.FILL
                drawStyle is StrokeStyle -> {
                    paintDelegate.setStyle(1)
                    paintDelegate.setStrokeWidth(drawStyle.width)
                    paintDelegate.paint.strokeMiter = drawStyle.miter
                    paintDelegate.setStrokeJoin(drawStyle.join)
                    paintDelegate.setStrokeCap(drawStyle.cap)
                    paintDelegate.paint.pathEffect = null
                }
            }
        }
    }

    fun setShadowValue(shadow: Shadow?) {
        if (shadow != null && this.shadowValue != shadow) {
            this.shadowValue = shadow
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // Paint.setShadowLayer removes the layer when radius is 0, so a sharp shadow uses
                // Float.MIN_VALUE, the smallest positive float.
                val blur = if (shadow.blurRadius == 0.0f) Float.MIN_VALUE else shadow.blurRadius
                setShadowLayer(blur, Offset.getX(shadow.offset), Offset.getY(shadow.offset), shadow.color.toArgb())
            }
        }
    }

    fun setTextDecorationValue(decoration: TextDecoration?) {
        if (decoration != null && textDecoration != decoration) {
            textDecoration = decoration
            val mask = decoration.mask
            // (mask or 1) == mask holds only when bit 1 is set: mask 3 turns on underline and
            // strike-through, mask 2 only strike-through.
            isUnderlineText = (mask or 1) == mask
            val mask2 = decoration.mask
            isStrikeThruText = (mask2 or 2) == mask2
        }
    }
}
