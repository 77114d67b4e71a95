// androidx.compose.foundation.layout.UnionInsetsConsumingModifier (internal) under its R8 name: the
// remembered modifier of Modifier.consumeWindowInsets(insets).
package w

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.Modifier

typealias S_2 = Modifier

fun S_2(insets: WindowInsets): Modifier = Modifier.consumeWindowInsets(insets)
