/*
 * Wraps one media item with its modifier, scaling and inner content, so a MediaItemView call can
 * be stored and run later as a composable function object.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.media.ui2.MediaItemView
import com.example.domain.model.MediaItem

class ItemContent(
    private val item: MediaItem,
    private val modifier: Modifier,
    private val contentScale: ContentScale,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 and every other kind make the same MediaItemView call with the same four
        // arguments.
        when (kind) {
            0 ->
                MediaItemView(item, modifier, contentScale, content)
            else ->
                MediaItemView(item, modifier, contentScale, content)
        }
    }
}
