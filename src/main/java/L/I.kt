// An R8 lambda holder of material3 (R8 name L.I) reached through its singleton fields; D is the semantics
// block ModalBottomSheet_androidKt's ModalBottomSheetDialog sets on the Box around the sheet's content
// ({ dialog() }).
package L

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog

object I {
    @JvmField val D: (SemanticsPropertyReceiver) -> Unit = { it.dialog() }
}
