/*
 * Resolves a font family, weight, style and synthesis into a typeface State for callers that hold
 * style and synthesis as plain Ints, rebuilding both value classes just before the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.text.font.FontFamilyResolverImpl: b = resolve(fontFamily, fontWeight,
// fontStyle, fontSynthesis), with the style and synthesis as raw Ints.
package N0

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias e_2 = FontFamilyResolverImpl

/**
 * Any Int is wrapped as given; nothing here checks that it names a defined style or synthesis.
 */
fun FontFamilyResolverImpl.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
