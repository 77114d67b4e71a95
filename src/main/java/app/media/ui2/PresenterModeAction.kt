/*
 * A no-argument callback that, by its action code, updates the presenter mode held in mode and
 * sends matching commands through command as a name and a string argument. Branches that change
 * the mode write the state before sending the command. Codes 5 to 8 move the pointer and first
 * lift a hidden mode to pointer, so a move is never sent while the mode reads hidden.
 */
package app.media.ui2

import app.remote.PresenterCommand

class PresenterModeAction(
    val mode: O.a0_2,
    val command: PresenterCommand,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                mode.value = "box"
                // Box is set directly from any mode.
                command("document_presenter_mode", "box")
            }
            1 -> {
                // Hiding sends a clear with an empty argument rather than a mode command.
                mode.value = "hidden"
                command("document_presenter_clear", "")
            }
            2 -> {
                // Draw end goes out only in the two drawing modes, highlight and box; in pointer,
                // spotlight or hidden nothing happens. Codes 2 and 3 behave the same.
                if (mode.value as String? == "highlight" || mode.value as String? == "box") {
                    command("document_presenter_draw_end", "")
                }
            }
            3 -> {
                if (mode.value as String? == "highlight" || mode.value as String? == "box") {
                    command("document_presenter_draw_end", "")
                }
            }
            4 -> {
                // Only hidden is switched to pointer; in any other mode code 4 does nothing.
                if (mode.value as String? == "hidden") {
                    mode.value = "pointer"
                    command("document_presenter_mode", "pointer")
                }
            }
            5 -> {
                // In modes other than hidden, such as box or spotlight, the mode is kept and the
                // move is still sent.
                val hidden = mode.value as String? == "hidden"
                if (hidden) {
                    mode.value = "pointer"
                    command("document_presenter_mode", "pointer")
                }
                // Arguments are x,y offsets of 0.035: code 5 sends a negative y step, 6 a negative
                // x, 7 a positive x and 8 a positive y.
                command("document_presenter_move", "0,-0.035")
            }
            6 -> {
                val hidden = mode.value as String? == "hidden"
                if (hidden) {
                    mode.value = "pointer"
                    command("document_presenter_mode", "pointer")
                }
                command("document_presenter_move", "-0.035,0")
            }
            7 -> {
                val hidden = mode.value as String? == "hidden"
                if (hidden) {
                    mode.value = "pointer"
                    command("document_presenter_mode", "pointer")
                }
                command("document_presenter_move", "0.035,0")
            }
            8 -> {
                val hidden = mode.value as String? == "hidden"
                if (hidden) {
                    mode.value = "pointer"
                    command("document_presenter_mode", "pointer")
                }
                command("document_presenter_move", "0,0.035")
            }
            9 -> {
                // Codes 9 and 10 set pointer and spotlight from any mode, including hidden.
                mode.value = "pointer"
                command("document_presenter_mode", "pointer")
            }
            10 -> {
                mode.value = "spotlight"
                command("document_presenter_mode", "spotlight")
            }
            else -> {
                // Every code above 10 selects highlight.
                mode.value = "highlight"
                command("document_presenter_mode", "highlight")
            }
        }
    }
}
