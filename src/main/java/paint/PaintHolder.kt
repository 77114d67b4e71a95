@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.AndroidPaint under an invented name: PaintHolder(paint) wraps a
// platform Paint; paint/androidPaint = asFrameworkPaint(); the setters the code calls, with Color,
// PaintingStyle, StrokeCap, StrokeJoin, BlendMode and FilterQuality as raw Long/Int (cap and join also
// as their value classes).
package paint

import android.graphics.Shader
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

typealias PaintHolder = AndroidPaint

val AndroidPaint.paint: android.graphics.Paint get() = asFrameworkPaint()

val AndroidPaint.androidPaint: android.graphics.Paint get() = asFrameworkPaint()

/** The colour as an ARGB Int. */
fun AndroidPaint.setColor(argb: Int) {
    color = Color(argb)
}

/** The colour as its raw Long. */
fun AndroidPaint.setColor(color: Long) {
    this.color = Color(color.toULong())
}

fun AndroidPaint.setShader(shader: Shader?) {
    this.shader = shader
}

fun AndroidPaint.setColorFilter(colorFilter: ColorFilter?) {
    this.colorFilter = colorFilter
}

fun AndroidPaint.setAlpha(alpha: Float) {
    this.alpha = alpha
}

/** 0 = Fill, 1 = Stroke. */
fun AndroidPaint.setStyle(style: Int) {
    this.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
}

fun AndroidPaint.setStrokeWidth(width: Float) {
    strokeWidth = width
}

fun AndroidPaint.setStrokeCap(cap: StrokeCap) {
    strokeCap = cap
}

fun AndroidPaint.setStrokeCap(cap: Int) {
    strokeCap = StrokeCap(cap)
}

fun AndroidPaint.setStrokeJoin(join: StrokeJoin) {
    strokeJoin = join
}

fun AndroidPaint.setStrokeJoin(join: Int) {
    strokeJoin = StrokeJoin(join)
}

fun AndroidPaint.setBlendMode(blendMode: Int) {
    this.blendMode = BlendMode(blendMode)
}

fun AndroidPaint.setFilterQuality(filterQuality: Int) {
    this.filterQuality = FilterQuality(filterQuality)
}
