// Maps the material icon Icons.AutoMirrored.Filled.PlaylistPlay (androidx.compose.material.icons) under an invented name,
// chosen from where it is used (the playlist row).
package playlisticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.ui.graphics.vector.ImageVector

fun getPlaylistIcon(): ImageVector = Icons.AutoMirrored.Filled.PlaylistPlay
