/*
 * Holds the density, layout direction, canvas and packed size that a draw scope reads while
 * drawing, with equality and hashing over all four values.
 */
package ui.graphics.drawscope

import androidx.compose.ui.unit.LayoutDirection
import app.compose.util.Density
import geometry.Dimens
import geometry.*
import androidx.compose.ui.graphics.Canvas

class DrawParams {
    /**
     * The lateinit fields throw if they are read before being assigned, so toString, equals and
     * hashCode need all three set first.
     */
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas
    var size: Long = 0

    override fun toString(): String {
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, " +
            "canvas=$canvas, size=${Dimens.formatSize(size)})"
    }

    override fun equals(other: Any?): Boolean =
        this === other || (
            other is DrawParams &&
                this.density == other.density &&
                this.layoutDirection == other.layoutDirection &&
                this.canvas == other.canvas &&
                Dimens.equalsSize(size, other.size)
            )

    /**
     * Combines the four fields with the usual multiplier of 31, in the same order that equals
     * checks them.
     */
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
