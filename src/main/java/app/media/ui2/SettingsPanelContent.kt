/*
 * Returns a composable lambda that renders MediaUiUtils.PausedOnTvBanner, forwarding the playing
 * flag, pause flag and modifier unchanged.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.MediaUiUtils

fun SettingsPanelContent(
    isPlaying: Boolean,
    onPausedOnTv: Boolean,
    modifier: Modifier
): @Composable () -> Unit = {
    MediaUiUtils.PausedOnTvBanner(
        isPlaying = isPlaying,
        onPausedOnTv = onPausedOnTv,
        modifier = modifier
    )
}
