// androidx.compose.material3.tokens.NavigationBarTokens under its R8 name: a is the object itself, read
// (and dropped) before the indicator shape lookup.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.material3.tokens.NavigationBarTokens

object p_2 {
    @JvmField val a: Any = NavigationBarTokens
}
