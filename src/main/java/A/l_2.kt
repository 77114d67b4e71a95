// An R8 lambda group of no-argument lambdas (R8 name A.l_2); its callers also hold it as the function it is
// (button clicks). Kinds 13 and 14 are the selection magnifier's centre of androidx.compose.foundation's
// text selection (calculateSelectionMagnifierCenterAndroid) for a SelectionManager (13) and a
// TextFieldSelectionManager (14), with the magnifier size from its State.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

typealias l_2 = Function0<Any?>

fun l_2(manager: Any?, kind: Int, magnifierSize: State<*>): () -> Offset =
    when (kind) {
        13 -> { { calculateSelectionMagnifierCenterAndroid(manager as SelectionManager, magnifierSize.value as IntSize) } }
        14 -> { { calculateSelectionMagnifierCenterAndroid(manager as TextFieldSelectionManager, magnifierSize.value as IntSize) } }
        else -> throw UnsupportedOperationException("A.l_2 kind $kind is not joined")
    }
