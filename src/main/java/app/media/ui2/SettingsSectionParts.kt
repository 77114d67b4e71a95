package app.media.ui2

import androidx.compose.ui.graphics.vector.ImageVector

/** An entry of a settings section (SettingsSectionLambda): its icon and label. */
data class SectionItem(val label: String, val icon: ImageVector)

/** A settings row's icon (SettingsRowContent): the icon, the row's title and the tint, packed. */
data class IconStyle(val icon: ImageVector, val title: String, val tint: Long)

/** How the four-list settings section draws (PlaybackSettingsContent): accent and text colour, packed. */
data class SettingsOptions(val accent: Long, val textColor: Long)
