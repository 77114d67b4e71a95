package app.compose.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.ui.graphics.vector.ImageVector

/** An R8-merged holder of icon getters (material icons), named by the buttons that show them. */
object VectorIcons {
    /** Queue on TV. */
    @JvmStatic fun getQueueIcon(): ImageVector = Icons.AutoMirrored.Filled.QueueMusic

    /** Remote. */
    @JvmStatic fun getRemoteIcon(): ImageVector = Icons.Filled.SettingsRemote
}
