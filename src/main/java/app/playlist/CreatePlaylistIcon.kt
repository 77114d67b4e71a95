// An androidx.compose.material.icons getter (Icons.AutoMirrored.Filled.PlaylistAdd) imported from the
// package as a top-level property.
package app.playlist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** "Create Playlist". */
val createPlaylistIcon: ImageVector get() = Icons.AutoMirrored.Filled.PlaylistAdd
