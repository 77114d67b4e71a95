/*
 * Starts playback of a list of media items in one of two ways, chosen by kind. Kind 0 hands the
 * list to MediaViewModel.queueMediaItems with a MixedActionLambda callback. Any other kind first
 * checks whether an item in the list is already current. If one is, the kind-15 ComposeLambda2
 * runs at once with 0. If none is, the view model's callback is cleared and its clientHolder is
 * set to that lambda. The list is then deduplicated by id and passed to statusFlow.h.
 */
package app.media.ui2

import app.remote.MediaViewModel
import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.compose.ComposeLambda2
import app.ui.MixedActionLambda
import com.example.domain.model.MediaItem
import R7.h

class PlaylistLoadAction(
    val mediaRepository: MediaViewModel,
    val items: ArrayList<MediaItem>,
    val kind: Int,
    val navigator: Y.t_2,
    val context: Context,
    val playerState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val navigator = navigator
                val playerState = playerState
                val context = context
                val arrayList = items
                MediaViewModel.queueMediaItems(mediaRepository, arrayList, MixedActionLambda(context, navigator, mediaRepository, playerState, 2))
            }
            else -> {
                val composableLambda = ComposeLambda2(navigator, context, playerState, 15)
                val viewModel = mediaRepository
                val arrayList2 = items
                // The return inside run is a non-local return. It leaves invoke entirely, so the
                // queueing below is skipped.
                run {
                    if (arrayList2.isNotEmpty()) {
                        if (arrayList2.any { item -> viewModel.isCurrentItem(item) }) {
                            composableLambda.invoke(0)
                            return
                        }
                    }
                }
                // An empty list does nothing on this path.
                if (arrayList2.isNotEmpty()) {
                    // Clears callback and sets clientHolder before statusFlow.h receives the list.
                    viewModel.callback = null
                    viewModel.clientHolder = composableLambda
                    val seen = HashSet<String?>()
                    // HashSet.add returns false for an id it has already seen, so only the first
                    // item per id is kept. For example, ids a, b, a keep the first a and b. All
                    // null ids count as one.
                    val deduplicated = arrayList2.filter { seen.add(it.id) }
                    val currentState = viewModel.statusFlow
                    currentState.h(null, deduplicated)
                }
            }
        }
    }
}
