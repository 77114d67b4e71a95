package app.media.actions

import app.media.ui2.SessionItem
import app.remote.SessionEventHandler

/** A session card's click (PlaylistItemContent2's session form): hands the card's title to [handler]. */
class ErrorState(private val handler: SessionEventHandler, private val kind: Int, private val item: SessionItem) : () -> Unit {
    override fun invoke() {
        handler.invoke(item.title)
    }
}
