/*
 * Zero-argument action that writes a value into valueState and then calls onDismiss. Modes 0 and 1
 * write null, while mode 2 and any other mode write j6.x_2.w.
 */
package app.media.ui2

import O.*
import kotlin.jvm.internal.Lambda

class ClearEditorAction(
    @JvmField val onDismiss: LaunchAction,
    @JvmField val valueState: O.a0_2,
    @JvmField val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // In every branch the write happens before onDismiss is invoked, so onDismiss sees the
        // updated state.
        when (mode) {
            0 -> {
                valueState.setValue(null)
                onDismiss.invoke()
            }
            1 -> {
                valueState.setValue(null)
                onDismiss.invoke()
            }
            2 -> {
                valueState.setValue(j6.x_2.w)
                onDismiss.invoke()
            }
            else -> {
                valueState.setValue(j6.x_2.w)
                onDismiss.invoke()
            }
        }
    }
}
