// The R8 lambda holder of androidx.compose.ui.window's semantics blocks: x = { dialog() },
// A = { popup() }.
package Y0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.popup

object b_2 {
    @JvmField val x: SemanticsPropertyReceiver.() -> Unit = { dialog() }
    @JvmField val A: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
