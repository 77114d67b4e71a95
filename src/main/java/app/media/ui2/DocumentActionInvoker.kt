/*
 * Turns a numeric action index into one named document command, sent through the dispatcher with
 * an empty second argument.
 */
package app.media.ui2

import app.remote.PresenterCommand

class DocumentActionInvoker(
    private val dispatcher: PresenterCommand,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        // Indices 0 to 8 each map to one command, and any other value, such as 9 or -1, sends
        // document_close.
        when (action) {
            0 -> dispatcher("document_fullscreen", "")
            1 -> dispatcher("document_presenter_undo", "")
            2 -> dispatcher("document_presenter_clear_marks", "")
            3 -> dispatcher("document_scroll_up", "")
            4 -> dispatcher("document_scroll_left", "")
            5 -> dispatcher("document_reset_zoom", "")
            6 -> dispatcher("document_scroll_right", "")
            7 -> dispatcher("document_scroll_down", "")
            8 -> dispatcher("document_rotate", "")
            else -> dispatcher("document_close", "")
        }
    }
}
