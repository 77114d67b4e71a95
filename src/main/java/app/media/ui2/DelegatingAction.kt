package app.media.ui2

import app.remote.MediaViewModel

class DelegatingAction(
    private val target: MediaViewModel,
    private val mode: Int,
) : () -> Unit {
    // The mode picks which view model action this callback runs.
    override fun invoke() {
        // Only mode 0 runs the primary action. Every other value, including negatives, runs the
        // secondary one.
        when (mode) {
            0 -> target.handlePrimaryAction()
            else -> target.handleSecondaryAction()
        }
    }
}
