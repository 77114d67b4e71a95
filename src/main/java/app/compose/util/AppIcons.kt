// Maps androidx.compose.material.icons getters under the invented holder name app.compose.util.AppIcons,
// chosen from the labels beside each use: privacyIcon = Icons.Filled.PrivacyTip ("Privacy Policy",
// "Privacy Options"), controllerIcon = Icons.Filled.SettingsRemote ("CastBridge TV Controller").
package app.compose.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmStatic
    fun privacyIcon(): ImageVector = Icons.Filled.PrivacyTip

    @JvmStatic
    fun controllerIcon(): ImageVector = Icons.Filled.SettingsRemote
}
