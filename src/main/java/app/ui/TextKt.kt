// androidx.compose.material3.TextKt under the name app.ui.TextKt: text, Text, b and render are Text
// with the decompiled parameter list of L.w3.b (colours and text units packed in Longs); the weight
// is the app's copy of the font weight (font.FontWeight), handed on by its number.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import L.w3

/**
 * text, Text, b and render share one parameter list and one body, so a change to one must be
 * copied to the other three. Each turns the app's font.FontWeight into Compose's with real(). Each
 * passes every other argument to w3.b in the given order, with colours and text units as packed
 * Longs and overflow as an Int.
 */
object TextKt {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = w3.b(
        text, modifier, color, fontSize, fontStyle, fontWeight.real(), fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    /**
     * Identical to text apart from the name.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = w3.b(
        text, modifier, color, fontSize, fontStyle, fontWeight.real(), fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    /**
     * Identical to text apart from the name.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = w3.b(
        text, modifier, color, fontSize, fontStyle, fontWeight.real(), fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    /**
     * Identical to text apart from the name.
     */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = w3.b(
        text, modifier, color, fontSize, fontStyle, fontWeight.real(), fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    /**
     * Maps the app's weight to Compose's by its number, so a weight of 700 becomes
     * FontWeight(700). Null stays null, so w3.b gets no weight exactly when the caller gave none.
     * Compose's FontWeight constructor accepts only 1..1000 and throws IllegalArgumentException
     * otherwise, so an app weight outside that range fails here.
     */
    private fun FontWeight?.real() = this?.let { androidx.compose.ui.text.font.FontWeight(it.weight) }
}
