// androidx.compose.material3.NavigationBarKt under its R8 name: NavigationBarHeight (a) and
// NavigationBarItemHorizontalPadding (b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L

import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.ui.unit.Dp

object Z1_2 {
    val a: Dp = NavigationBarTokens.ContainerHeight
    val b: Dp = androidx.compose.material3.NavigationBarItemHorizontalPadding
}
