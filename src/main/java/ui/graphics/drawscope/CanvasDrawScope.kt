/*
 * Serves DrawScope drawing requests by sending each one to the canvas held in drawParams, together
 * with a paint set up for that call. Two paints are cached and reused: fillPaint for the Fill
 * style, and strokePaint for the Stroke style and for lines. Each is created lazily on first use.
 * Solid-color calls go through preparePaint, brush or filtered calls go through configurePaint,
 * and the line calls set up strokePointPaint inline. Most paint attributes are compared with the
 * wanted value and written only when they differ. Because the paints are shared across calls, each
 * path resets the attributes it relies on, for example by clearing a shader or color filter left
 * by an earlier call. Geometry arrives packed into Long values and is unpacked with Offset, Dimens
 * and CornerRadiusUtils.
 */
package ui.graphics.drawscope

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.drawscope.DrawContext
import geometry.CornerRadiusUtils
import geometry.Dimens
import geometry.Offset
import geometry.*
import graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import graphics.ColorPalette
import graphics.ControlsListener
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import graphics.newPaint
import graphics.toColor
import graphics.*
import paint.PaintHolder
import paint.*
import androidx.compose.ui.graphics.Color

class CanvasDrawScope : DrawScope {
    /**
     * All four fields are assigned here so the lateinit ones are set before the first draw. The
     * density, layoutDirection and fontScale overrides read straight through drawParams, so
     * replacing its fields changes what this scope reports.
     */
    val drawParams = DrawParams().apply {
        density = AppColors.defaultDensity
        layoutDirection = LayoutDirection.Ltr
        canvas = SortOrder()
        size = 0L
    }

    override val density: Float get() = drawParams.density.density
    override val layoutDirection: LayoutDirection get() = drawParams.layoutDirection
    override val fontScale: Float get() = drawParams.density.fontScale

    override val drawContext = DrawContext(this)

    /**
     * The cached stroke-style paint, created on the first stroke request. paintFor(Stroke) and
     * strokePointPaint both hand out this one object, so stroked shapes and lines reconfigure the
     * same paint.
     */
    var strokePaint: PaintHolder? = null

    /**
     * The cached fill-style paint, created on the first Fill request and reused after that.
     */
    var fillPaint: PaintHolder? = null

    // Painting style 0 is used for fills, 1 for strokes.
    fun paintFor(style: DrawStyle): PaintHolder {
        // A Fill request returns the cached fill paint untouched. A Stroke request also copies the
        // stroke's width, cap, miter and join into the stroke paint before returning it, and
        // callers set the remaining attributes.
        return when (style) {
            Fill -> fillPaint ?: newPaint().apply {
                setStyle(0)
            }.also { fillPaint = it }
            is Stroke -> {
                val paint = strokePaint ?: newPaint().apply {
                    setStyle(1)
                }.also { strokePaint = it }
                drawStroke(paint, style)
                paint
            }
        }
    }

    /**
     * Copies the four stroke attributes from style onto paint, writing each one only when it
     * differs. For example, a paint already at width 2f given a style of width 2f skips
     * setStrokeWidth.
     */
    private fun drawStroke(paint: PaintHolder, style: Stroke) {
        val strokeWidth = paint.androidPaint.strokeWidth
        val width = style.width
        if (strokeWidth != width) {
            paint.setStrokeWidth(width)
        }

        val cap = paint.getStrokeCap()
        val paintCap = style.cap
        if (cap != paintCap) {
            paint.setStrokeCap(paintCap)
        }

        val miter = paint.androidPaint.strokeMiter
        val miterLimit = style.miter
        if (miter != miterLimit) {
            paint.androidPaint.strokeMiter = miterLimit
        }

        val strokeJoin = paint.getStrokeJoin()
        val paintJoin = style.join
        if (strokeJoin != paintJoin) {
            paint.setStrokeJoin(paintJoin)
        }
    }

    /**
     * Gets the style's paint from drawScope and applies alpha by scaling the color's own alpha. It
     * then clears any shader and color filter left from brush or filtered draws, syncs the blend
     * mode, and turns bitmap filtering on if it is off.
     */
    fun preparePaint(
        drawScope: CanvasDrawScope,
        color: Long,
        style: DrawStyle,
        alpha: Float,
        blendMode: Int,
    ): PaintHolder {
        val paint = drawScope.paintFor(style)
        // An alpha of exactly 1.0f leaves the color untouched. Otherwise the alphas multiply: a
        // color with alpha 0.8 drawn at alpha 0.5 is set with alpha 0.4.
        val modulatedColor = if (alpha != 1.0f) modulate(color, alpha) else color

        if (!ColorPalette.colorEquals(toColor(paint.androidPaint.color), modulatedColor)) {
            paint.setColor(modulatedColor)
        }

        // A shader left on the shared paint by configurePaint's brush path would otherwise take
        // precedence over the solid color.
        if (paint.shader != null) {
            paint.setShader(null)
        }

        if (paint.colorFilter != null) {
            paint.setColorFilter(null)
        }

        val oldBlendMode = paint.blendMode
        val newBlendMode = blendMode
        if (oldBlendMode != newBlendMode) {
            paint.setBlendMode(newBlendMode)
        }

        if (!paint.androidPaint.isFilterBitmap) {
            paint.setFilterQuality(1)
        }
        return paint
    }

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        // The edges are computed from the packed topLeft and size. For example, topLeft (10, 20)
        // with size 30 x 40 gives left 10, top 20, right 40 and bottom 60.
        drawParams.canvas.drawRect(
            left = Offset.x(topLeft),
            top = Offset.y(topLeft),
            right = Offset.x(topLeft) + Dimens.width(size),
            bottom = Offset.y(topLeft) + Dimens.height(size),
            paint = preparePaint(
                drawScope = this,
                color = color,
                style = style,
                alpha = alpha,
                blendMode = blendMode,
            ),
        )
    }

    // Lazily created stroke paint shared by the line drawing helpers.
    private val strokePointPaint: PaintHolder
        get() = (strokePaint ?: newPaint().apply {
            // Creating the paint here also stores it in strokePaint, so a later paintFor(Stroke)
            // returns this same object.
            setStyle(1)
        }.also { strokePaint = it })

    /**
     * With a brush, the brush writes its own state into the paint through applyTo, using alpha and
     * the scope's size. Without one, the shader is cleared, the color is reset to
     * ColorPalette.defaultColor and alpha is set on the paint itself. In both cases the color
     * filter, blend mode and filter quality are then synced, so a null colorFilter removes any
     * filter set earlier.
     */
    fun configurePaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ): PaintHolder {
        val paint = paintFor(style)
        if (brush != null) {
            brush.applyTo(alpha, size, paint)
        } else {
            if (paint.shader != null) {
                paint.setShader(null)
            }
            val oldColor = toColor(paint.androidPaint.color)
            val newColor = ColorPalette.defaultColor
            if (!ColorPalette.colorEquals(oldColor, newColor)) {
                paint.setColor(newColor)
            }
            val oldAlpha = paint.androidPaint.alpha
            // The stored alpha is an integer from 0 to 255, so it is compared after scaling. A
            // stored 128 reads as about 0.502, which differs from a requested 0.5, so setAlpha
            // runs again on each such call.
            if (oldAlpha / 255f != alpha) {
                paint.setAlpha(alpha)
            }
        }

        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }

        val oldBlendMode = paint.blendMode
        if (oldBlendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }

        // The current quality is read back as 1 when bitmap filtering is on and 0 when it is off.
        // Any requested value other than 0 or 1 never matches and is set again on every call.
        val oldFilterQuality = if (paint.androidPaint.isFilterBitmap) 1 else 0
        val newFilterQuality = filterQuality
        if (oldFilterQuality != newFilterQuality) {
            paint.setFilterQuality(newFilterQuality)
        }

        return paint
    }

    /**
     * Uses the fill or stroke paint according to style, with no color filter and filter quality 1,
     * and passes the Path to the canvas's drawImage.
     */
    override fun drawImageRequest(
        image: Path,
        brush: Brush?,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        val paint = configurePaint(
            brush = brush,
            style = style,
            alpha = alpha,
            colorFilter = null,
            blendMode = blendMode,
            filterQuality = 1,
        )
        drawParams.canvas.drawImage(image, paint)
    }

    /**
     * A brush-based rounded rectangle whose blend mode is fixed at 3 whatever the caller wants.
     * The packed cornerRadius is split into x and y radii by CornerRadiusUtils.
     */
    override fun drawRoundRect(
        brush: Brush?,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        val paint = configurePaint(
            brush = brush,
            style = style,
            alpha = alpha,
            colorFilter = null,
            blendMode = 3,
            filterQuality = 1,
        )
        drawParams.canvas.drawRoundRect(
            left = Offset.x(topLeft),
            top = Offset.y(topLeft),
            right = Offset.x(topLeft) + Dimens.width(size),
            bottom = Offset.y(topLeft) + Dimens.height(size),
            radiusX = CornerRadiusUtils.radiusX(cornerRadius),
            radiusY = CornerRadiusUtils.radiusY(cornerRadius),
            paint = paint,
        )
    }

    /**
     * Same geometry as drawRoundRect, but painted with a solid color at full alpha through
     * preparePaint instead of a brush.
     */
    override fun drawRoundRectColor(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
    ) {
        val paint = preparePaint(
            drawScope = this,
            color = color,
            style = style,
            alpha = 1.0f,
            blendMode = 3,
        )
        drawParams.canvas.drawRoundRect(
            left = Offset.x(topLeft),
            top = Offset.y(topLeft),
            right = Offset.x(topLeft) + Dimens.width(size),
            bottom = Offset.y(topLeft) + Dimens.height(size),
            radiusX = CornerRadiusUtils.radiusX(cornerRadius),
            radiusY = CornerRadiusUtils.radiusY(cornerRadius),
            paint = paint,
        )
    }

    /**
     * Uses the fill paint with the caller's color filter and filter quality, then hands shape,
     * color, topLeft and size to the canvas's drawImageRect.
     */
    override fun drawOval(
        shape: ImageBitmap,
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
    ) {
        val paint = configurePaint(
            brush = null,
            style = Fill,
            alpha = alpha,
            colorFilter = colorFilter,
            blendMode = 3,
            filterQuality = filterQuality,
        )
        drawParams.canvas.drawImageRect(shape, color, topLeft, size, paint)
    }

    override fun drawPath(
        path: ControlsListener,
        alpha: Float,
        color: Long,
    ) {
        val paint = configurePaint(
            brush = path,
            style = Fill,
            alpha = 1.0f,
            colorFilter = null,
            blendMode = 3,
            filterQuality = 1,
        )
        drawParams.canvas.drawCircle(alpha, color, paint)
    }

    override fun drawLineBrush(
        brush: Brush,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        alpha: Float,
    ) {
        // Sets up the shared stroke paint directly rather than through paintFor. Miter is fixed at
        // 4.0f and join at 0 instead of being read from a Stroke. The brush is applied first and
        // every other attribute is synced after it.
        val paint = strokePointPaint.also {
            brush.applyTo(alpha, size, it)
            if (it.colorFilter != null) {
                it.setColorFilter(null)
            }
            if (it.blendMode != 3) {
                it.setBlendMode(3)
            }
            if (it.androidPaint.strokeWidth != strokeWidth) {
                it.setStrokeWidth(strokeWidth)
            }
            if (it.androidPaint.strokeMiter != 4.0f) {
                it.androidPaint.strokeMiter = 4.0f
            }
            if (it.getStrokeCap() != cap) {
                it.setStrokeCap(cap)
            }
            if (it.getStrokeJoin() != 0) {
                it.setStrokeJoin(0)
            }
            if (!it.androidPaint.isFilterBitmap) {
                it.setFilterQuality(1)
            }
        }
        drawParams.canvas.drawLine(start, end, paint)
    }

    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
    ) {
        // Like drawLineBrush but with a solid color, so it also clears any shader that an earlier
        // brush line left on the shared paint. No alpha is applied beyond the color's own.
        val paint = strokePointPaint.also {
            val oldColor = toColor(it.androidPaint.color)
            if (!ColorPalette.colorEquals(oldColor, color)) {
                it.setColor(color)
            }
            if (it.shader != null) {
                it.setShader(null)
            }
            if (it.colorFilter != null) {
                it.setColorFilter(null)
            }
            if (it.blendMode != 3) {
                it.setBlendMode(3)
            }
            if (it.androidPaint.strokeWidth != strokeWidth) {
                it.setStrokeWidth(strokeWidth)
            }
            if (it.androidPaint.strokeMiter != 4.0f) {
                it.androidPaint.strokeMiter = 4.0f
            }
            if (it.getStrokeCap() != cap) {
                it.setStrokeCap(cap)
            }
            if (it.getStrokeJoin() != 0) {
                it.setStrokeJoin(0)
            }
            if (!it.androidPaint.isFilterBitmap) {
                it.setFilterQuality(1)
            }
        }
        drawParams.canvas.drawLine(start, end, paint)
    }

    /**
     * Draws the Path with a solid color at full alpha and blend mode 3, using the fill or stroke
     * paint chosen by style.
     */
    override fun drawImage(
        image: Path,
        color: Long,
        style: DrawStyle,
    ) {
        drawParams.canvas.drawImage(
            image,
            preparePaint(
                drawScope = this,
                color = color,
                style = style,
                alpha = 1.0f,
                blendMode = 3,
            ),
        )
    }

    /**
     * The style parameter is a Stroke, so the arc always uses the stroke paint. The angles go to
     * the canvas unchanged, and the bounds are unpacked as in drawRect.
     */
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: Stroke,
    ) {
        val paint = preparePaint(
            drawScope = this,
            color = color,
            style = style,
            alpha = 1.0f,
            blendMode = 3,
        )
        drawParams.canvas.drawArc(
            left = Offset.x(topLeft),
            top = Offset.y(topLeft),
            right = Offset.x(topLeft) + Dimens.width(size),
            bottom = Offset.y(topLeft) + Dimens.height(size),
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            paint = paint,
        )
    }

    /**
     * The packed center and radius are passed on as given. alpha scales the color's alpha through
     * preparePaint.
     */
    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        drawParams.canvas.drawCircle(radius, center, preparePaint(this, color, style, alpha, 3))
    }

    /**
     * Uses the fill paint at full alpha with the given color filter, which replaces any filter
     * left on it.
     */
    fun drawOutline(outline: ImageBitmap, modes: ColorFilter) =
        drawParams.canvas.drawOutline(outline, configurePaint(
            brush = null,
            style = Fill,
            alpha = 1.0f,
            colorFilter = modes,
            blendMode = 3,
            filterQuality = 1,
        ))

    companion object {
        // Replaces the color's alpha with the product of its current alpha and alpha. For example,
        // 0.6 times 0.5 gives 0.3.
        private fun modulate(sourceColor: Long, alpha: Float): Long {
            val currentAlpha = ColorPalette.alphaOf(sourceColor)
            val modulatedAlpha = currentAlpha * alpha
            return ColorPalette.copyWithAlpha(sourceColor, modulatedAlpha)
        }
    }
}
