// androidx.compose.material3.ListItemKt under its R8 name: c(color, textToken, content) = its private
// ProvideTextStyleFromToken, the colour packed in a Long and the token (TypographyKeyTokens, internal to
// material3) handed around untyped (N.n_2): the content colour and the token's TextStyle in the current
// MaterialTheme, provided around the content.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import w.callComposable
import w.rawColor
import w.uncheckedCast

object W0 {
    @JvmStatic
    fun c(color: Long, textToken: Any?, content: Any?, composer: Composer, changed: Int) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        composer.callComposable {
            ProvideContentColorTextStyle(rawColor(color), (textToken as TypographyKeyTokens).value, body)
        }
    }
}
