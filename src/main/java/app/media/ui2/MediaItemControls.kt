/*
 * Passes every argument, in the same order, straight to MediaItemRowWithDelete, so the row's state
 * and callbacks all come from the caller.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import app.remote.TvPlaybackState
import app.ui.MediaItemRowWithDelete
import com.example.domain.model.MediaItem

@Composable
fun MediaItemControls(item: MediaItem, position: Long, selected: Boolean, enabled: Boolean, playbackState: TvPlaybackState, onClick: () -> Unit, onLongClick: () -> Unit, onPlay: () -> Unit, onDelete: () -> Unit, onInfo: () -> Unit, label: String?) {
  // Several parameters are same-typed lambdas, so swapping two would still compile but wire the
  // wrong action to a control.
  MediaItemRowWithDelete(item, position, selected, enabled, playbackState, onClick, onLongClick, onPlay, onDelete, onInfo, label)
}
