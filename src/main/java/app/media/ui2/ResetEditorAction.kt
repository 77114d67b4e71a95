/*
 * Zero-argument action that sets both primaryState and secondaryState to j6.x_2.w and then calls
 * onDone. Every mode gives the same two writes in the same order.
 */
package app.media.ui2

import O.*
import kotlin.jvm.internal.Lambda

class ResetEditorAction(
    @JvmField val onDone: LaunchAction,
    @JvmField val primaryState: O.a0_2,
    @JvmField val secondaryState: O.a0_2,
    @JvmField val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val emptyValue = j6.x_2.w
        when (mode) {
            0 -> {
                primaryState.setValue(emptyValue)
                secondaryState.setValue(emptyValue)
                // onDone runs only after both states hold the new value, in every branch.
                onDone.invoke()
            }

            else -> {
                val chipLocal = FilterChip.ambientLocal
                primaryState.setValue(emptyValue)
                secondaryState.setValue(emptyValue)
                onDone.invoke()
            }
        }
    }
}
