@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// Maps androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (internal to ui-text) under an
// invented name: fontResolver = fontFamilyResolver, whose resolve takes the font style and synthesis as
// raw Ints; typefaceTracker = its private resolvedTypefaces (through ParagraphIntrinsicsAccess).
package paragraph

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.ParagraphIntrinsicsAccess
import typefaces.TypefaceTracker

typealias TextIntrinsics = AndroidParagraphIntrinsics

val AndroidParagraphIntrinsics.fontResolver: FontFamily.Resolver get() = fontFamilyResolver

fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))

var AndroidParagraphIntrinsics.typefaceTracker: TypefaceTracker?
    get() = TypefaceTracker.of(ParagraphIntrinsicsAccess.resolvedTypefaces(this))
    set(value) = ParagraphIntrinsicsAccess.setResolvedTypefaces(this, value?.link)
