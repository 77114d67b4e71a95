/*
 * Fills a lazy list scope for one playlist in a fixed order. It adds a header, then a section
 * block, then either a single empty-state entry or one entry per track, and finally a bottom entry
 * keyed "playlist_ad_bottom". The header, the track entries and the section share stateB, stateC
 * and controller, so all of them read the same state.
 */
package app.media.ui2

import android.content.Context
import com.example.domain.model.Playlist
import x.X

class PlaylistLazyContent(
    val items: List<*>,
    val controller: app.remote.PlayerController,
    val playlistId: Long,
    val playlist: Playlist,
    val stateA: androidx.compose.runtime.MutableState<*>,
    val stateB: androidx.compose.runtime.MutableState<*>,
    val stateC: androidx.compose.runtime.MutableState<*>,
    val context: Context,
    val stateE: androidx.compose.runtime.MutableState<*>,
) : w6.k_2 {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as x.e_2
        val header = app.transfer.PlaylistHeader(controller, playlistId, playlist, items, stateA)
        x.W(scope, null, W.b_2(-1828194318, header, true), 3)

        val section = PlaylistSectionContent(items, controller, stateB, stateC, context, 0)
        x.W(scope, null, W.b_2(472455913, section, true), 3)

        // An empty list replaces all track entries with one empty-content entry; the header,
        // section and bottom entries are added either way.
        if (items.isEmpty()) {
            val emptyContent = app.transfer.EmptyPlaylistContent(playlistId, 2)
            x.W(scope, null, W.b_2(977266189, emptyContent, true), 3)
        } else {
            val size = items.size
            // The key and content-type lambdas are built from the same items used for the count,
            // so both always cover exactly items.size positions.
            val keys = P2.ListLambda(items, 14)
            val contentTypes = P2.ListLambda(items, 15)
            val trackItem = app.transfer.PlaylistTrackItem(items, playlistId, stateB, stateC, controller, items, context, stateE)
            scope.X(size, keys, contentTypes, W.b_2(-1091073711, trackItem, true))
        }

        val bottomContent = P2.AdItemContent(stateB, 1)
        x.W(scope, "playlist_ad_bottom", W.b_2(482226474, bottomContent, true), 2)
        return i6.r_2.a
    }
}
