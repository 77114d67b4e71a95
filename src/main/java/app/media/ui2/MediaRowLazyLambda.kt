/*
 * Fills a lazy list with one control per action key of a media row. MediaControlsLambda draws each
 * item from the same key list and the captured states.
 */
package app.media.ui2

import android.content.Context
import app.lazylist.items
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import com.example.domain.model.MediaItem

class MediaRowLazyLambda(
    private val doveEnabled: Boolean,
    private val connected: Boolean,
    private val playbackSpeed: Float,
    private val item: MediaItem,
    private val expandedState: MutableState<String>,
    private val selectedState: MutableState<String>,
    private val viewModel: MediaViewModel,
    private val currentItem: MediaItem,
    private val context: Context,
    private val dialogState: MutableState<TvPlaybackState?>,
    private val sheetState: MutableState<Long>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The order is fixed. "play_tv" appears only when doveEnabled is true, and "tv_status"
        // only when connected is true, followed by four keys that are always present. Both flags
        // false gives 4 items, and both true gives 6.
        val actions = buildList {
            if (doveEnabled) add("play_tv")
            if (connected) add("tv_status")
            add("speed")
            add("sleep")
            add("library")
            add("favorite")
        }

        val count = actions.size
        val keys = IndexedGetLambda(actions, 1)
        val itemFn = MediaControlsLambda(
            actions, playbackSpeed, item, expandedState, selectedState, viewModel, currentItem, context,
            dialogState, sheetState)

        scope.items(count, null, keys, W.b_2(-632812321, itemFn, true))
    }
}
