// androidx.compose.material3.TextKt under its R8 name: Text, LocalTextStyle and ProvideTextStyle.
package L

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import w.callComposable
import w.uncheckedCast
import w.isDefault
import w.rawColor
import w.rawTextUnit

object w3 {
    /** LocalTextStyle. */
    @JvmField
    val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /** ProvideTextStyle(value, content). */
    @JvmStatic
    fun a(value: TextStyle, content: Any?, composer: Composer, changed: Int) {
        // The content is cast once and given to ProvideTextStyle, which merges value onto the
        // current text style for everything composed inside body.
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable { ProvideTextStyle(value, body) }
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout),
     * colors and text units packed in Longs, overflow as its Int. R8 dropped the style parameter (every
     * caller leaves it to LocalTextStyle). Bit i of [mask] marks parameter i as left out.
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) = b(
        text, modifier, color, rawTextUnit(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, mask,
    )

    /** The same Text for callers that pass the font size as a TextUnit. */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        // All packed and Int arguments are decoded here, before composing. The Long-fontSize
        // overload only converts fontSize with rawTextUnit and forwards here, so both paths share
        // this mask handling. A null modifier falls back to Modifier even when bit 1 is clear.
        val usedModifier = if (mask.isDefault(1) || modifier == null) Modifier else modifier
        // Color.Unspecified and TextUnit.Unspecified let Text take colour, size, spacing and line
        // height from the text style or the content colour instead of overriding them.
        val usedColor = if (mask.isDefault(2)) Color.Unspecified else rawColor(color)
        val usedFontSize = if (mask.isDefault(3)) TextUnit.Unspecified else fontSize
        val usedLetterSpacing = if (mask.isDefault(7)) TextUnit.Unspecified else rawTextUnit(letterSpacing)
        val usedLineHeight = if (mask.isDefault(10)) TextUnit.Unspecified else rawTextUnit(lineHeight)
        // Bit 11 selects Clip; otherwise the Int goes through textOverflow, so a passed 2 gives
        // Ellipsis.
        val usedOverflow = if (mask.isDefault(11)) TextOverflow.Clip else textOverflow(overflow)
        val usedSoftWrap = if (mask.isDefault(12)) true else softWrap
        // Left-out line limits mean no upper bound (Int.MAX_VALUE) and at least one line. Passed
        // values are forwarded as they are.
        val usedMaxLines = if (mask.isDefault(13)) Int.MAX_VALUE else maxLines
        val usedMinLines = if (mask.isDefault(14)) 1 else minLines
        // Only the Text call runs in the composable block. fontStyle, fontWeight, fontFamily,
        // textDecoration, textAlign and onTextLayout become null under bits 4, 5, 6, 8, 9 and 15,
        // leaving them to the style.
        composer.callComposable {
            Text(
                text,
                usedModifier,
                usedColor,
                usedFontSize,
                if (mask.isDefault(4)) null else fontStyle,
                if (mask.isDefault(5)) null else fontWeight,
                if (mask.isDefault(6)) null else fontFamily,
                usedLetterSpacing,
                if (mask.isDefault(8)) null else textDecoration,
                if (mask.isDefault(9)) null else textAlign,
                usedLineHeight,
                usedOverflow,
                usedSoftWrap,
                usedMaxLines,
                usedMinLines,
                if (mask.isDefault(15)) null else onTextLayout,
            )
        }
    }

    /** TextOverflow from its Int value: 1 Clip, 2 Ellipsis, 3 Visible. */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        // Only 2 and 3 are recognised. 1 and every other value, such as 0 or 7, give Clip.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
