/*
 * Lets callers that keep font style and synthesis as plain Ints build and read typeface requests:
 * the factory boxes those Ints into their value classes, the c and d readers unwrap them, and the
 * other fields pass through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.text.font.TypefaceRequest: a = fontFamily, b = fontWeight, c = fontStyle,
// d = fontSynthesis (both as raw Ints), e = resourceLoaderCacheKey; q_2(...) builds one from raw Ints.
package N0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest

typealias q_2 = TypefaceRequest

fun q_2(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int, resourceLoaderCacheKey: Any?): TypefaceRequest =
    TypefaceRequest(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis), resourceLoaderCacheKey)

val TypefaceRequest.a: FontFamily? get() = fontFamily
val TypefaceRequest.b: FontWeight get() = fontWeight
/**
 * Round-trips with the factory: q_2(f, w, 1, 0, k).c is 1 and .d is 0.
 */
val TypefaceRequest.c: Int get() = fontStyle.value
val TypefaceRequest.d: Int get() = fontSynthesis.value
val TypefaceRequest.e: Any? get() = resourceLoaderCacheKey
