@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// Maps androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (internal to ui-text) under an
// invented name: fontResolver = fontFamilyResolver, whose resolve takes the font style and synthesis as
// raw Ints. Its resolvedTypefaces (the code's typefaceTracker) is private there and is not joined.
package paragraph

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

typealias TextIntrinsics = AndroidParagraphIntrinsics

val AndroidParagraphIntrinsics.fontResolver: FontFamily.Resolver get() = fontFamilyResolver

fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
