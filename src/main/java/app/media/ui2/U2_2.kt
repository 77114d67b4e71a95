/*
 * Composable function object that passes its stored item, initials and three Long values unchanged
 * to MediaItemDetails each time it is invoked.
 */
package app.media.ui2

import com.example.domain.model.MediaItem
import androidx.compose.runtime.Composable

private class MediaItemContent(
    private val item: MediaItem,
    private val initials: String,
    private val primaryValue: Long,
    private val secondaryValue: Long,
    private val tertiaryValue: Long
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MediaItemDetails(item, initials, primaryValue, secondaryValue, tertiaryValue)
    }
}
