/*
 * Forwards a clicked watch history entry's media to the session handler.
 */
package app.media.ui2

import app.remote.SessionEventHandler
import com.example.domain.model.WatchHistory

internal fun watchHistoryClickHandler(
    handler: SessionEventHandler
): (WatchHistory) -> Unit = {
    handler.invoke(it.media)
}
