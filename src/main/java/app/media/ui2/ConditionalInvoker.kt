/*
 * Runs the dismiss callback only when enabled is true and shouldDismiss is false; otherwise it
 * does nothing.
 */
package app.media.ui2

internal class ConditionalInvoker(
    private val enabled: Boolean,
    private val shouldDismiss: Boolean,
    private val onDismiss: SelectionUpdater
) : () -> Unit {
        override fun invoke() {
        if (enabled) {
            if (!shouldDismiss) {
                onDismiss.invoke()
            }
        }
    }
}
