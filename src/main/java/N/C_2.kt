// androidx.compose.material3.tokens.TypographyKeyTokens under its R8 name (the entry its callers read),
// handed on untyped to L.E3_2.a.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.material3.tokens.TypographyKeyTokens

object C_2 {
    @JvmField val LabelLarge: Any = TypographyKeyTokens.LabelLarge
}
