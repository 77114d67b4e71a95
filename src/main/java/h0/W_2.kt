@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (private to its file in the library):
// J = scaleX, K = scaleY, L = alpha, M = translationX, N = translationY, O = shadowElevation,
// P = rotationZ, Q = cameraDistance, R = transformOrigin, S = shape, T = clip,
// U = ambientShadowColor, V = spotShadowColor (colours and the transform origin as raw Longs).
package h0

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier

typealias W_2 = SimpleGraphicsLayerModifier

val SimpleGraphicsLayerModifier.J: Float get() = scaleX
val SimpleGraphicsLayerModifier.K: Float get() = scaleY
val SimpleGraphicsLayerModifier.L: Float get() = alpha
val SimpleGraphicsLayerModifier.M: Float get() = translationX
val SimpleGraphicsLayerModifier.N: Float get() = translationY
val SimpleGraphicsLayerModifier.O: Float get() = shadowElevation
val SimpleGraphicsLayerModifier.P: Float get() = rotationZ
val SimpleGraphicsLayerModifier.Q: Float get() = cameraDistance
val SimpleGraphicsLayerModifier.R: Long get() = transformOrigin.packedValue
val SimpleGraphicsLayerModifier.S: Shape get() = shape
val SimpleGraphicsLayerModifier.T: Boolean get() = clip
val SimpleGraphicsLayerModifier.U: Long get() = ambientShadowColor.value.toLong()
val SimpleGraphicsLayerModifier.V: Long get() = spotShadowColor.value.toLong()
