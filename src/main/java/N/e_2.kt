// androidx.compose.material3.tokens.DialogTokens under its R8 name: the two typography tokens its callers
// read (c HeadlineFont, e SupportingTextFont), handed on untyped to L.E3_2.a.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.material3.tokens.DialogTokens

object e_2 {
    @JvmField val c: Any = DialogTokens.HeadlineFont
    @JvmField val e: Any = DialogTokens.SupportingTextFont
}
