package app.keyboard

/** Shows and hides the software keyboard (TaskRunner kind 7). */
interface KeyboardController {
    fun show()

    fun hide()
}
