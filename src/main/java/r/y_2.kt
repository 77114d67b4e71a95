// androidx.compose.foundation.ClipScrollableContainerKt under its R8 name: b = HorizontalScrollableClipModifier,
// c = VerticalScrollableClipModifier (the clips clipScrollableContainer adds for each orientation).
package r

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object y_2 {
    @JvmField val b: Modifier = Modifier.clipScrollableContainer(Orientation.Horizontal)

    @JvmField val c: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
}
