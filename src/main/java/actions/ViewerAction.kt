package actions

import settings.ViewerSettings
import viewer.ViewerController

/** The auto-advance chip's tap (kind 21): stops the TV document's auto-scroll while it runs, else starts it. */
class ViewerAction(private val settings: ViewerSettings, private val kind: Int, private val controller: ViewerController) : () -> Unit {
    override fun invoke() {
        controller(if (settings.autoAdvance) "document_pause" else "document_play", "")
    }
}
