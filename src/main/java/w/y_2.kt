// androidx.compose.foundation.layout.ConsumedInsetsModifier (internal) under its R8 name: the
// remembered modifier of Modifier.onConsumedWindowInsetsChanged(block).
package w

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.ui.Modifier

typealias y_2 = Modifier

fun y_2(block: Function1<*, *>): Modifier = Modifier.onConsumedWindowInsetsChanged(block.uncheckedCast<(WindowInsets) -> Unit>())
