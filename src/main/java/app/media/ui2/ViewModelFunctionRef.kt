/*
 * Adapts a one-argument callback to a MediaViewModel action chosen by case, casting the untyped
 * argument to whatever that action expects. The caller must pass the matching type: Boolean for
 * cases 0, 1, 2 and 7; String for 3, 4 and 6; MediaItem for the play cases; ResumableDownload for
 * 15; and Int for the rest. Null or any other type makes the cast throw.
 */
package app.media.ui2

import app.download.ResumableDownload
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

class ViewModelFunctionRef(
    private val viewModel: MediaViewModel,
    private val case: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (case) {
            0 -> viewModel.setMuted(p0 as Boolean)
            1 -> viewModel.setAudioOnly(p0 as Boolean)
            2 -> viewModel.setShuffle(p0 as Boolean)
            3 -> viewModel.selectOption(p0 as String)
            // Clears mediaState to an empty string only when it currently holds the given value;
            // any other value leaves it untouched.
            4 -> {
                val target = p0 as String
                if (viewModel.mediaState.value == target) {
                    viewModel.mediaState.value = ""
                }
            }
            5 -> viewModel.setPage(p0 as Int)
            // Switching to the mode already set does nothing. Otherwise autoplay is cancelled and
            // the current page is saved under the key built before the mode changes. The page is
            // then restored from the key built after the change: a missing entry gives 0, and
            // coerceAtLeast turns a stored -2 into 0.
            6 -> {
                val nextMode = p0 as String
                if (viewModel.modeState.value != nextMode) {
                    viewModel.pendingAutoplay.value = false
                    viewModel.optionHistory[viewModel.buildMediaKey()] = viewModel.browsePageState.value
                    viewModel.modeState.value = nextMode
                    viewModel.browsePageState.value = (viewModel.optionHistory[viewModel.buildMediaKey()] ?: 0).coerceAtLeast(0)
                }
            }
            7 -> viewModel.setShuffle(p0 as Boolean)
            8 -> viewModel.completeTvBrowsePageRequest(p0 as Int)
            9 -> viewModel.playMedia(p0 as MediaItem)
            10 -> viewModel.completeTvBrowsePageRequest(p0 as Int)
            11 -> viewModel.playMedia(p0 as MediaItem)
            12 -> viewModel.completeTvBrowsePageRequest(p0 as Int)
            13 -> viewModel.playMedia(p0 as MediaItem)
            14 -> viewModel.completeTvBrowsePageRequest(p0 as Int)
            15 -> {
                val download = p0 as ResumableDownload
                // Plays a download only when it is both accessible and COMPLETED; any other status
                // is ignored.
                if (viewModel.isMediaAccessible(download) && download.status == app.download.DownloadStatus.COMPLETED) {
                    viewModel.playMedia(download.toMediaItem())
                }
            }
            16 -> viewModel.completeTvBrowsePageRequest(p0 as Int)
            17 -> viewModel.playMedia(p0 as MediaItem)
            18 -> viewModel.completeTvBrowsePageRequest(p0 as Int)
            19 -> viewModel.playMedia(p0 as MediaItem)
            20 -> viewModel.completeTvBrowsePageRequest(p0 as Int)
            21 -> viewModel.playMedia(p0 as MediaItem)
            22 -> viewModel.playMedia(p0 as MediaItem)
            23 -> viewModel.playMedia(p0 as MediaItem)
            else -> viewModel.completeTvBrowsePageRequest(p0 as Int)
        }
    }

}
