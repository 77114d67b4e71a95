/*
 * A function object that, when invoked, passes its label and an empty second argument to the
 * stored PresenterCommand.
 */
package app.media.ui2

import app.remote.PresenterCommand

private class ClickCallbackAction(private val kind: Int, private val label: String, private val callback: PresenterCommand) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(label, "")
            else -> callback.invoke(label, "")
        }
    }
}
