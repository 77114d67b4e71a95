// Maps androidx.compose.ui.layout.PinnableContainerKt: a = LocalPinnableContainer.
package x0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer

object P_2 {
    /**
     * Read in composition, a gives the nearest provided PinnableContainer, or null when none is
     * provided.
     */
    @JvmField val a: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}
