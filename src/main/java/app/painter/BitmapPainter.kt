/*
 * Draws the part of image that starts at the origin and spans srcSize into the current draw area,
 * as a Painter subclass. The constructor checks srcSize against the width and height of image.a,
 * and the checked value backs intrinsicSize. Alpha and color filter arrive through applyAlpha and
 * applyColorFilter and are held for onDraw. Equality and hashing use only image, srcSize and
 * filterQuality.
 */
package app.painter

import U0.k_2
import U0.n_2
import U0.o_2

import com.google.android.gms.internal.ads.ts

import g0.f_2

import h0.h_2
import h0.w_2

import ui.graphics.drawscope.d_2
import ui.graphics.drawscope.*

import z0.G_2
import U0.*
import g0.*
import h0.*
import z0.*
import j0.*

class BitmapPainter(
    val image: h_2,
    val srcSize: Long
) : Painter() {

    var paintColorFilter: w_2? = null

    // Read by onDraw and toString, where 0 to 3 map to None, Low, Medium and High and any other
    // value prints Unknown.
    var filterQuality: Int = 1

    val validatedSize: Long

    var paintAlpha: Float

    init {
        // srcSize packs width in the upper 32 bits and height in the lower 32, so (100L shl 32) or
        // 50L gives 100 by 50.
        val width = (srcSize shr 32).toInt()
        val height = (srcSize and 0xffffffffL).toInt()
        // the source offset is always zero
        require(
            0L.toInt() >= 0 && 0L.toInt() >= 0 &&
                width >= 0 && height >= 0 &&
                width <= image.a.width &&
                height <= image.a.height
        )
        validatedSize = srcSize
        paintAlpha = 1.0f
    }

    override fun applyAlpha(alpha: Float) {
        this.paintAlpha = alpha
    }

    override fun applyColorFilter(colorFilter: w_2?) {
        this.paintColorFilter = colorFilter
    }

    override val intrinsicSize: Long
        get() = o_2.q0(validatedSize)

    override fun G_2.onDraw() {
        val drawScope = w
        // Rounds the draw area to whole units, so 99.6 by 50.4 becomes 100 by 50, then draws
        // srcSize of image into it.
        val dstSize = o_2.b(Math.round(f_2.e(drawScope.d())), Math.round(f_2.b(drawScope.d())))
        d_2.r0(
            this,
            image,
            srcSize,
            dstSize,
            paintAlpha,
            paintColorFilter,
            filterQuality,
            328
        )
    }

    override fun toString(): String = "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=${k_2.d(0L)}, " +
            "srcSize=${n_2.c(srcSize)}, " +
            "filterQuality=${
                when (filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapPainter &&
                image == other.image &&
                k_2.a(0L, 0L) &&
                n_2.b(srcSize, other.srcSize) &&
                filterQuality == other.filterQuality
    }

    override fun hashCode(): Int {
        var result = ts.h(image.hashCode() * 31, 0L, 31)
        result = ts.h(result, srcSize, 31)
        return filterQuality.hashCode() + result
    }
}
