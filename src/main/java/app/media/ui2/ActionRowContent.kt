/*
 * Turns a set of visibility flags into an ordered list of control ids and registers that many
 * lazy-list items, one per id. Each field after the flags and the spacing is passed unchanged,
 * together with the id list, into PlayerControlRow, which builds the content for each index.
 * ListItemLookup over the same list supplies the content type. The id list is rebuilt on every
 * invoke, so the flags are read at that moment.
 */
@file:Suppress("ARGUMENT_TYPE_MISMATCH")
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lazylist.items
import app.player.PlayerSettingsStore
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope

class ActionRowContent(
    val showPlayTv: Boolean,
    val showTvStatus: Boolean,
    val hideExtras: Boolean,
    val hidePip: Boolean,
    val hideMore: Boolean,
    val buttonSpacing: Float,
    val currentItem: MediaItem,
    val speedState: MutableState<Float>,
    val subtitleState: MutableState<Boolean>,
    val viewModel: MediaViewModel,
    val mediaItem: MediaItem,
    val audioState: MutableState<Boolean>,
    val repeatState: MutableLongState,
    val shuffleState: MutableState<Boolean>,
    val sleepState: MutableState<Boolean>,
    val pipState: MutableIntState,
    val context: Context,
    val rotateState: MutableState<Boolean>,
    val favoriteState: MutableState<Boolean>,
    val moreState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val settingsStore: PlayerSettingsStore,
    val durationMs: Long,
    val positionMs: Long,
    val volumeState: MutableState<Boolean>,
    val zoomState: MutableLongState,
    val aspectState: MutableState<Boolean>,
    val seekState: MutableFloatState,
    val orientationState: MutableState<Boolean>,
    val lockState: MutableIntState,
    val screenState: MutableState<Boolean>,
    val captionState: MutableIntState,
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        // Insertion order is on-screen order. Example: showPlayTv false, showTvStatus true,
        // hideExtras false, hidePip true and hideMore false give tv_status, speed, subtitle,
        // audio, repeat, shuffle, sleep, rotate, favorite and more, which is ten items.
        val buttonList = buildList {
            if (showPlayTv) {
                add("play_tv")
            }
            if (showTvStatus) {
                add("tv_status")
            }
            // These five ids are added unconditionally, so the list holds at least five and at
            // most twelve entries.
            add("speed")
            add("subtitle")
            add("audio")
            add("repeat")
            add("shuffle")
            if (!hideExtras) {
                add("sleep")
                // hidePip only matters when extras are shown; with hideExtras true, pip is left
                // out whatever hidePip says.
                if (!hidePip) {
                    add("pip")
                }
                add("rotate")
                add("favorite")
            }
            if (!hideMore) {
                add("more")
            }
        }
        val size = buttonList.size
        // The count comes from the same list that PlayerControlRow receives, so every index it is
        // given maps to an id; no key is passed.
        p1.items(
            count = size,
            key = null,
            contentType = ListItemLookup(buttonList, 1),
            itemContent = W.b_2(
                -632812321,
                PlayerControlRow(
                    buttonList,
                    this.buttonSpacing,
                    this.currentItem,
                    this.speedState,
                    this.subtitleState,
                    this.viewModel,
                    this.mediaItem,
                    this.audioState,
                    this.repeatState,
                    this.shuffleState,
                    this.sleepState,
                    this.pipState,
                    this.context,
                    this.rotateState,
                    this.favoriteState,
                    this.moreState,
                    this.scope,
                    this.settingsStore,
                    this.durationMs,
                    this.positionMs,
                    this.volumeState,
                    this.zoomState,
                    this.aspectState,
                    this.seekState,
                    this.orientationState,
                    this.lockState,
                    this.screenState,
                    this.captionState,
                ),
                true,
            ),
        )
    }
}
