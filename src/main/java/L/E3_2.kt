// androidx.compose.material3.TypographyKt under its R8 name: LocalTypography (field a) and the
// TypographyKeyTokens.value lookup (a(token)). Tokens are handed around untyped (N.e_2, N.C_2) because
// TypographyKeyTokens is internal to material3.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import w.callComposable

object E3_2 {
    /** LocalTypography. */
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography

    /** The TextStyle of a typography token in the current MaterialTheme. */
    @JvmStatic
    fun a(token: Any?, composer: Composer): TextStyle = composer.callComposable { (token as TypographyKeyTokens).value }
}
