package app.media.ui2

import android.content.Context
import com.example.domain.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun saveMediaCoroutine(context: Context, item: MediaItem, position: Long) {
    val path = item.path
    // The saver runs on IO; the toast then shows on the caller's dispatcher.
    val result = withContext(Dispatchers.IO) { ScreenshotSaver(path, context, position) }
    MediaUiUtils.showToast(context, result)
}
