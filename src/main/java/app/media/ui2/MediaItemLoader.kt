/*
 * Runs context.loadMediaItem for one MediaItem on Dispatchers.IO and writes the result into the
 * ProduceStateScope's value, which the calling produceState then exposes as state.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.example.domain.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaItemLoader(
    private val context: Context,
    private val mediaItem: MediaItem
) {
    suspend fun load(stateHolder: ProduceStateScope<Any?>) {
          stateHolder.value =
              withContext(Dispatchers.IO) {
                context.loadMediaItem(mediaItem)
            }
    }
}
