// Maps androidx.compose.ui.semantics.SemanticsPropertiesKt: e(receiver, role) = the role setter.
package G0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object s_2 {
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, role: Role) {
        receiver.role = role
    }
}
