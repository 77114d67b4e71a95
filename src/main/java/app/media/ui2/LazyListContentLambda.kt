/*
 * Fills a lazy list with the sections of a controller screen, choosing them from two flags and the
 * current playback state. A header item always comes first. When not unpaired, a settings row, a
 * keyed setup-ad item and a further settings block follow. When unpaired, a media summary comes
 * next, then either a list-mode item or a bottom bar, and then a delete action. A setup section is
 * inserted after the settings block or the summary whenever showSetup is set. The state objects
 * are passed to the item content as received.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.remote.MediaViewModel
import app.remote.TvPlaybackState
import com.example.domain.model.MediaItem

class LazyListContentLambda(
    private val unpaired: Boolean,
    private val showSetup: Boolean,
    private val title: String,
    private val controllerId: Long,
    private val controller: MediaViewModel,
    private val navigator: CameraPermissionRequest,
    private val controllerState: MutableState<Any?>,
    private val repeatState: MutableState<Any?>,
    private val volumeState: MutableState<Any?>,
    private val shuffleState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val appContext: Context,
    private val pageState: MutableState<Any?>,
    private val scrollState: MutableState<Any?>,
    private val sleepState: MutableState<Any?>,
    private val mediaItem: MediaItem,
    private val playingState: MutableState<Any?>,
    private val progressState: State<Any?>,
    private val showControls: Boolean,
    private val scrollFraction: MutableFloatState,
    private val subtitleState: MutableState<Any?>,
    private val listState: x.s_2,
    private val trackState: MutableState<Any?>,
    private val bufferState: State<Any?>,
    private val audioState: MutableIntState,
    private val videoState: MutableIntState,
    private val captionState: MutableIntState,
    private val chapterState: MutableState<Any?>,
    private val qualityState: MutableIntState,
    private val brightnessState: MutableFloatState,
    private val seekState: MutableState<Any?>,
    private val rateState: MutableFloatState,
    private val zoomState: MutableState<Any?>,
    private val panState: MutableFloatState,
    private val aspectState: MutableState<Any?>,
    private val gestureState: O.f0_2,
    private val theme: A0.N0_2,
    private val menuState: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HeaderCardItem(title, controllerId, controller, navigator, controllerState, repeatState, volumeState, shuffleState, loadingState, errorState, selectionState, appContext)
        }
        // This block and the unpaired blocks below test opposite values of the same flag, so a
        // list contains items from only one of the two paths.
        if (!unpaired) {
            scope.item {
                SettingsRowContent(controllerId, navigator, controller, pageState, scrollState, appContext)
            }
            // Only this item has an explicit key; the others get position-based keys, so adding or
            // removing items ahead of them changes their identity.
            scope.item(key = "unpaired_controller_setup_ad") {
                UnpairedControllerSetupAd()
            }
            scope.item {
                SettingsLambda(controllerId, controller, sleepState)
            }
        }
        if (unpaired) {
            scope.item {
                MediaItemSummary(mediaItem, controllerId, playingState)
            }
        }
        // Because this check comes after both the paired block and the unpaired summary, the setup
        // section follows whichever of them was emitted.
        if (showSetup) {
            scope.item {
                SetupSectionContent(controllerId, progressState, showControls, playingState, scrollFraction, controller, controllerState, subtitleState, appContext)
            }
        }
        // The && short-circuits, so playingState is cast to TvPlaybackState only when unpaired is
        // true; otherwise it may hold any value.
        if (unpaired && (playingState.value as TvPlaybackState).isListMode) {
            scope.item {
                LoadMediaItemLambda(controllerId, controller, listState, playingState)
            }
        }
        // This is the complement of the previous check on the same state, so an unpaired list gets
        // either the list-mode item or the bottom bar.
        if (unpaired && !(playingState.value as TvPlaybackState).isListMode) {
            scope.item {
                SelectionBottomBarContent(progressState, trackState, bufferState, showControls, controllerId, controller, playingState, audioState, appContext, videoState, captionState, chapterState, qualityState, brightnessState, controllerState, seekState, rateState, zoomState, panState, aspectState, gestureState)
            }
        }
        // For unpaired lists the delete action is always the last item, and the unpaired value
        // passed to it is true here.
        if (unpaired) {
            scope.item {
                DeleteSelectedAction(controllerId, unpaired, theme, menuState, controller, appContext)
            }
        }
    }
}
