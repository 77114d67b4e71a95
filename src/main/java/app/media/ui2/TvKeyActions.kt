package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

// What the TV's remote-key handler (RemoteKeyHandler) calls.

/** Downloads the media item open on the TV from the paired phone; the outcome shows as a toast. */
fun startDownload(mediaItemState: MutableState<MediaItem?>, context: Context, viewModel: MediaViewModel) {
    val item = mediaItemState.value ?: return
    viewModel.startDownload(item) { message -> context.showLibraryToast(message) }
}

fun Context.showLibraryToast(message: String) = app.compose.util.MediaUiUtils.showToast(this, message)

fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
