package app.ui

import androidx.compose.runtime.Composable
import app.remote.TvPlaybackState
import com.example.domain.model.MediaItem

/**
 * The media row (app.compose.util.MediaItemRowWithDelete) under the name MediaItemControls calls,
 * with [label] in place of the item's line when given.
 */
@Composable
fun MediaItemRowWithDelete(
    item: MediaItem, accentColor: Long, button: Boolean, showViewedIcon: Boolean, tvPlaybackState: TvPlaybackState,
    onClick: () -> Unit, onLongClick: () -> Unit, onDeleteClick: () -> Unit, onShareClick: () -> Unit, onDetailsClick: () -> Unit,
    label: String?,
) = app.compose.util.MediaItemRowWithDelete(
    item, accentColor, button, showViewedIcon, tvPlaybackState, onClick, onLongClick, onDeleteClick, onShareClick, onDetailsClick, label = label,
)
