@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.graphics.ReusableGraphicsLayerScope: its setters a = alpha,
// c = ambientShadowColor, e = clip, f = rotationZ, g = scaleX, h = scaleY, i = shadowElevation,
// l = shape, m = spotShadowColor, n = transformOrigin, p = translationX, s = translationY (colours and
// the transform origin as raw Longs); fields w = mutatedFields, G = cameraDistance, L = graphicsDensity.
package h0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density

typealias S_2 = ReusableGraphicsLayerScope

fun ReusableGraphicsLayerScope.a(alpha: Float) {
    this.alpha = alpha
}

fun ReusableGraphicsLayerScope.c(color: Long) {
    ambientShadowColor = Color(color.toULong())
}

fun ReusableGraphicsLayerScope.e(clip: Boolean) {
    this.clip = clip
}

fun ReusableGraphicsLayerScope.f(rotationZ: Float) {
    this.rotationZ = rotationZ
}

fun ReusableGraphicsLayerScope.g(scaleX: Float) {
    this.scaleX = scaleX
}

fun ReusableGraphicsLayerScope.h(scaleY: Float) {
    this.scaleY = scaleY
}

fun ReusableGraphicsLayerScope.i(shadowElevation: Float) {
    this.shadowElevation = shadowElevation
}

fun ReusableGraphicsLayerScope.l(shape: Shape) {
    this.shape = shape
}

fun ReusableGraphicsLayerScope.m(color: Long) {
    spotShadowColor = Color(color.toULong())
}

fun ReusableGraphicsLayerScope.n(transformOrigin: Long) {
    this.transformOrigin = TransformOrigin(transformOrigin)
}

fun ReusableGraphicsLayerScope.p(translationX: Float) {
    this.translationX = translationX
}

fun ReusableGraphicsLayerScope.s(translationY: Float) {
    this.translationY = translationY
}

var ReusableGraphicsLayerScope.w: Int
    get() = mutatedFields
    set(value) {
        mutatedFields = value
    }

var ReusableGraphicsLayerScope.G: Float
    get() = cameraDistance
    set(value) {
        cameraDistance = value
    }

val ReusableGraphicsLayerScope.L: Density get() = graphicsDensity

// The same setters on GraphicsLayerScope, as a graphicsLayer block receives it.
fun GraphicsLayerScope.f(rotationZ: Float) {
    this.rotationZ = rotationZ
}

fun GraphicsLayerScope.g(scaleX: Float) {
    this.scaleX = scaleX
}

fun GraphicsLayerScope.h(scaleY: Float) {
    this.scaleY = scaleY
}

fun GraphicsLayerScope.p(translationX: Float) {
    this.translationX = translationX
}

fun GraphicsLayerScope.s(translationY: Float) {
    this.translationY = translationY
}
