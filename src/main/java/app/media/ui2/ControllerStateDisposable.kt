package app.media.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import app.remote.MediaViewModel

/**
 * DisposableEffectFactory's result: when its list leaves the screen, the list's first visible item
 * is kept in the view model's scroll positions under [variant]'s key (0 the library's list, 1 the
 * playlists to choose from, 2 a playlist's tracks), where the screen's list state starts again.
 */
class ControllerStateDisposable(
    private val controller: MediaViewModel,
    private val listState: LazyListState,
    private val variant: Int,
) : DisposableEffectResult {
    override fun dispose() {
        controller.scrollPositions[key(variant)] = listState.firstVisibleItemIndex.coerceAtLeast(0)
    }

    companion object {
        /** The scroll positions' key of [variant]'s list. */
        @JvmStatic
        fun key(variant: Int): String = MediaViewModel.positionKey("list", if (variant in 0..1) variant.toString() else "2")
    }
}
