package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.remote.MediaViewModel
import app.ui.SettingsSections

/** The QR scanner route (pairing with a TV by its QR code), reached by name from the route switch. */
object ProgressIndicatorDefaults {
    @Composable
    fun QrScannerScreen(viewModel: MediaViewModel, accentColor: Long): Unit =
        TODO("the QR scanner screen is not in the tree")

    // ---- Settings ----

    /** The settings section container (SettingsSections.SettingsSection) under its R8-merged name. */
    @JvmStatic
    fun g(title: String, subtitle: String, tint: Long, icon: ImageVector?, content: Any?, composer: Composer, changed: Int) =
        SettingsSections.SettingsSection(title, subtitle, tint, icon, content, composer, changed)
}
