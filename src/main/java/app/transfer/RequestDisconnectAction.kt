/*
 * Asks for the disconnect dialog by passing acc_secondary and true to setDisconnectDialogVisible.
 * Every branch of the mode switch makes that same call, so any mode value gives the same result.
 */
package app.transfer

import ui.setDisconnectDialogVisible

class RequestDisconnectAction(
    private val acc_secondary: O.a0_2,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> setDisconnectDialogVisible(acc_secondary, true)
            1 -> setDisconnectDialogVisible(acc_secondary, true)
            2 -> setDisconnectDialogVisible(acc_secondary, true)
            3 -> setDisconnectDialogVisible(acc_secondary, true)
            else -> setDisconnectDialogVisible(acc_secondary, true)
        }
    }
}
