// androidx.compose.ui.Modifier.Companion under the name ModifierCompanion, with the foundation SizeKt
// modifiers the code calls on it (width, size and fillMaxWidth; Dp arrives as a raw Int).
package app.documents2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ModifierCompanion {
    @JvmStatic fun width(width: Int): Modifier = Modifier.width(width.dp)

    @JvmStatic fun size(size: Int): Modifier = Modifier.size(size.dp)

    @JvmStatic fun fillMaxWidth(fraction: Float): Modifier = Modifier.fillMaxWidth(fraction)
}
