/*
 * Zero-argument callback that stores j6.x_2.w into selectedIds and then calls onCancel; branch 0,
 * 1, 2 and any other value all run these same two steps.
 */
package app.media.ui2

import kotlin.jvm.internal.Lambda

/**
 * Resets the selection state, then runs the follow-up action.
 */
class ClearSelectionAction(
    val onCancel: CancelAction,
    val selectedIds: O.a0_2,
    val branch: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                // The write happens first, so onCancel runs after selectedIds already holds the
                // new value.
                selectedIds.value = j6.x_2.w
                onCancel.invoke()
            }
            1 -> {
                selectedIds.value = j6.x_2.w
                onCancel.invoke()
            }
            2 -> {
                selectedIds.value = j6.x_2.w
                onCancel.invoke()
            }
            else -> {
                selectedIds.value = j6.x_2.w
                onCancel.invoke()
            }
        }
    }
}
