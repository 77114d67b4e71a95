package app.media.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.MediaViewModel
import app.util.MediaScanner
import com.example.domain.model.MediaItem

// What the TV's remote-key handler (RemoteKeyHandler) calls.

/** The activity [context] belongs to, if any. */
fun findActivity(context: Context): Activity? = MediaScanner.findActivity(context)

/** Downloads the media item open on the TV from the paired phone; the outcome shows as a toast. */
fun startDownload(mediaItemState: MutableState<MediaItem?>, context: Context, viewModel: MediaViewModel) {
    val item = mediaItemState.value ?: return
    viewModel.startDownload(item) { message -> context.showLibraryToast(message) }
}

fun Context.showLibraryToast(message: String) = U0.l_2.V(this, message)

fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
