/*
 * Runs a ScreenshotSaver for the item's path and position on the IO dispatcher, then shows the
 * string it returns as a toast, using the caller's context after withContext resumes.
 */
package app.media.ui2

import android.content.Context
import app.compose.util.MediaUiUtils
import com.example.domain.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveMediaCoroutine(context: Context, item: MediaItem, position: Long) {
    val path = item.path
    @Suppress("UNCHECKED_CAST")
    val result = withContext(Dispatchers.IO, ScreenshotSaver(path, context, position, null) as suspend CoroutineScope.() -> String)
    MediaUiUtils.showToast(context, result)
}
