// androidx.compose.material3.internal.ProvideContentColorTextStyleKt under its R8 name:
// ProvideContentColorTextStyle(contentColor, textStyle, content), the colour packed in a Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M

import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import w.callComposable
import w.uncheckedCast
import w.rawColor

/**
 * Wraps ProvideContentColorTextStyle, which provides contentColor as the content colour and merges
 * textStyle onto the current text style while content composes.
 */
object v_2 {
    @JvmStatic
    fun a(contentColor: Long, textStyle: TextStyle, content: Any?, composer: Composer, changed: Int) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        // The colour Long is unpacked with rawColor inside the composable block. The content
        // lambda was cast once beforehand and is passed through unchanged.
        composer.callComposable { ProvideContentColorTextStyle(rawColor(contentColor), textStyle, body) }
    }
}
