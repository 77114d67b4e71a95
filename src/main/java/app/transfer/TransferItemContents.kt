/*
 * Builds two lazy-list item lambdas. Each reads MutableState values inside the lambda, so the item
 * recomposes when those states change. The media row takes the device name, position and duration
 * from playbackState. The status row passes on a text and a flag.
 */
package app.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.example.domain.model.MediaItem
import playback.PlaybackState
import app.compose.util.CountBadge
import app.compose.util.CoroutineUtils

internal fun MediaItemContent(
    item: MediaItem,
    tint: Color,
    playbackState: MutableState<PlaybackState>,
): @Composable LazyItemScope.() -> Unit = {
    val deviceName = playbackState.value.deviceName
    // Generic title when the controller reports no name
    val title = if (deviceName.isBlank()) "Linkwave Controller" else deviceName
    val position = playbackState.value.positionMs
    val duration = playbackState.value.durationMs
    CoroutineUtils.MediaItemRow(item, title, position, duration, tint)
}

internal fun StatusItemContent(
    tint: Color,
    textState: MutableState<String>,
    flagState: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    CountBadge.StatusRow(textState.value, flagState.value, tint)
}
