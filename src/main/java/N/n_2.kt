// androidx.compose.material3.tokens.ListTokens under its R8 name: the typography token its caller reads
// (e ListItemLabelTextFont), handed on untyped to L.W0.c.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.material3.tokens.ListTokens

object n_2 {
    @JvmField val e: Any = ListTokens.ListItemLabelTextFont
}
