/*
 * Runs the thumbnail load for the media item inside withContext on the given coroutine context
 * and, once it returns, publishes the result as the produced state's value.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.example.domain.model.MediaItem
import kotlinx.coroutines.withContext

class LoadMediaItemCoroutine(private val context: Context, private val mediaItem: MediaItem) {
    suspend fun invoke(state: ProduceStateScope<Any?>) {
        val loaded = withContext(N7.M_2.b) {
            ThumbnailLoadCoroutine(context, mediaItem).invoke(this)
        }
        state.value = loaded
    }
}
