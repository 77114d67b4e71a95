@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.text.SpanStyle: a = textForegroundStyle, b = fontSize (packed Long),
// c = fontWeight, d = fontStyle, e = fontSynthesis, f = fontFamily, g = fontFeatureSettings,
// h = letterSpacing, i = baselineShift, j = textGeometricTransform, l = background, m = textDecoration,
// n = shadow; and the members of those values that the clipboard's span encoder reads.
package I0

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextForegroundStyle

typealias C_2 = SpanStyle

val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle
val SpanStyle.b: Long get() = fontSize.packedValue
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: Long get() = letterSpacing.packedValue
val SpanStyle.i: androidx.compose.ui.text.style.BaselineShift? get() = baselineShift
val SpanStyle.j: androidx.compose.ui.text.style.TextGeometricTransform? get() = textGeometricTransform
val SpanStyle.l: Long get() = background.value.toLong()
val SpanStyle.m: androidx.compose.ui.text.style.TextDecoration? get() = textDecoration
val SpanStyle.n: androidx.compose.ui.graphics.Shadow? get() = shadow

/** TextForegroundStyle.color, packed. */
fun TextForegroundStyle.b(): Long = color.value.toLong()
val FontWeight.w: Int get() = weight
val androidx.compose.ui.text.style.BaselineShift.a: Float get() = multiplier
val androidx.compose.ui.text.style.TextGeometricTransform.a: Float get() = scaleX
val androidx.compose.ui.text.style.TextGeometricTransform.b: Float get() = skewX
val androidx.compose.ui.text.style.TextDecoration.a: Int get() = mask
val androidx.compose.ui.graphics.Shadow.a: Long get() = color.value.toLong()
val androidx.compose.ui.graphics.Shadow.b: Long get() = offset.packedValue
val androidx.compose.ui.graphics.Shadow.c: Float get() = blurRadius
