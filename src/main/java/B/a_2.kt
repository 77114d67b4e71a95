// An R8 holder of androidx.compose.foundation's selection semantics blocks; w = { selectableGroup() }.
package B

import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object a_2 {
    @JvmField val w: SemanticsPropertyReceiver.() -> Unit = { selectableGroup() }
}
