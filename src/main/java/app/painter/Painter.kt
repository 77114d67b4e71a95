package app.painter

import U0.p_2

import g0.f_2

import h0.w_2

import z0.G_2
import z0.*
import g0.*
import j0.*
import j2.*

/**
 * Keeps the last alpha, color filter and layout direction so that draw passes each one to the
 * implementation only when it changes.
 */
abstract class Painter {

    var invalidateCallback: D3.a_2? = null

    var colorFilter: w_2? = null

    var alpha: Float = 1.0f

    var layoutDirection: p_2 = p_2.Ltr

    abstract fun applyAlpha(alpha: Float)

    abstract fun applyColorFilter(colorFilter: w_2?)

    open fun onLayoutDirectionChanged(layoutDirection: p_2) {}

    /**
     * Draws the content within [size], after passing any changed alpha, color filter
     * or layout direction on to the implementation.
     */
    fun G_2.draw(
        size: Long,
        alpha: Float,
        colorFilter: w_2?
    ) {
        // Each apply call happens before the stored value is updated. Equal values are never
        // passed on again.
        if (this@Painter.alpha != alpha) {
            applyAlpha(alpha)
            this@Painter.alpha = alpha
        }

        if (this@Painter.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this@Painter.colorFilter = colorFilter
        }

        val layoutDirection = this.layoutDirection
        if (this@Painter.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this@Painter.layoutDirection = layoutDirection
        }

        // inset the right and bottom edges so the content is drawn at the origin within the given size
        val drawScope = this.w
        // dx and dy are how far the scope exceeds size. For example, a scope 200 wide with size
        // 150 gives dx 50.
        val dx = f_2.e(drawScope.d()) -
            f_2.e(size)
        val dy = f_2.b(drawScope.d()) -
            f_2.b(size)
        (drawScope.x.x as j2.f_2).v(0.0f, 0.0f, dx, dy)

        // only draw when alpha is visible and there is something to draw (w/h > 0)
        if (alpha > 0.0f) {
            // The inset is undone on both the normal and the throwing path, so the scope is
            // restored before the exception propagates.
            try {
                if (f_2.e(size) > 0.0f && f_2.b(size) > 0.0f) {
                    onDraw()
                }
            } catch (e: Throwable) {
                (drawScope.x.x as j2.f_2).v(-0.0f, -0.0f, -dx, -dy)
                throw e
            }
        }
        (drawScope.x.x as j2.f_2).v(-0.0f, -0.0f, -dx, -dy)
    }

    abstract val intrinsicSize: Long

    abstract fun G_2.onDraw()
}
