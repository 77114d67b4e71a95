/*
 * Passes all eleven arguments unchanged and in the same order to TvStorageContent, adding no state
 * or logic of its own.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.remote.MediaViewModel

@Composable
fun PlayerControlsContent(playerState: MediaViewModel, primaryItems: List<Any>, secondaryItems: List<Any>, title: String, trailing: () -> Unit, subtitle: String, index: Int, controlsState: () -> Unit, extra: () -> Unit, listener: () -> Unit, visible: Boolean) {
    // The arguments are passed by position, so their order must match TvStorageContent's
    // parameters.
    TvStorageContent(
        playerState,
        primaryItems,
        secondaryItems,
        title,
        trailing,
        subtitle,
        index,
        controlsState,
        extra,
        listener,
        visible
    )
}
