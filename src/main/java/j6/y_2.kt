// kotlin.collections.EmptyMap under its R8 name: the field w is EmptyMap.INSTANCE (emptyMap()).
// Every use hands it to a layout as its alignment lines, so it is typed as that map.
package j6

import androidx.compose.ui.layout.AlignmentLine

object y_2 {
    @JvmField val w: Map<AlignmentLine, Int> = emptyMap()
}
