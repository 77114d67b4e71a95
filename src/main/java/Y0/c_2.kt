// The R8 lambda holder of androidx.compose.ui.window.PopupKt: x = the popup id initialiser
// ({ UUID.randomUUID() }).
package Y0

import java.util.UUID

object c_2 {
    @JvmField val x: () -> Any = { UUID.randomUUID() }
}
