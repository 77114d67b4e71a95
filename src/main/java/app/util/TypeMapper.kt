// An R8-merged holder, TypeMapper: its library member is the androidx.compose.material.icons getter
// Icons.AutoMirrored.Filled.InsertDriveFile, and Icons.Filled.Replay10 (back10Icon, the remote's "Back 10
// seconds" key in SeekButtonLambda). Its byte formatter (formatBytes) is the app's own code.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.ui.graphics.vector.ImageVector

object TypeMapper {
    /** A download of any type other than image or audio (the generic file). */
    @JvmStatic fun fileIcon(): ImageVector = Icons.AutoMirrored.Filled.InsertDriveFile

    @JvmStatic fun back10Icon(): ImageVector = Icons.Filled.Replay10

    /** A byte count as the download cards show it ("12.3 MB"). */
    @JvmStatic fun formatBytes(bytes: Long): String = app.media.ui.formatFileSize(bytes)
}
