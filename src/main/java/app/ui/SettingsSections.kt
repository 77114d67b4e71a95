package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.rawColor
import w.uncheckedCast

/**
 * The settings list's section container and its switch row. The section stands under four names
 * (SettingsSections.SettingsSection, SettingsComponents.section, ProgressIndicatorDefaults.g and the
 * bare SettingsSection of LegalHelpSection); the others hand on to this one. Colours come packed, as
 * the compiled pieces hold them.
 */
object SettingsSections {
    /**
     * A titled card: [title] and [subtitle] in [tint] (with [icon] before the title when given), then
     * the section's rows.
     */
    @Composable
    fun SettingsSection(title: String, subtitle: String, tint: Long, icon: ImageVector?, content: @Composable ColumnScope.() -> Unit) {
        val color = rawColor(tint)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color.copy(alpha = 0.05f), RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (icon != null) Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(20.dp))
                Text(title, color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Text(subtitle, color = color.copy(alpha = 0.6f), fontSize = 12.sp, lineHeight = 16.sp)
            content()
        }
    }

    /** SettingsSection with the composer the compiled pieces hold; [content] is their content lambda. */
    @JvmStatic
    fun SettingsSection(title: String, subtitle: String, tint: Long, icon: ImageVector?, content: Any?, composer: Composer, changed: Int) =
        composer.callComposable { SettingsSection(title, subtitle, tint, icon, content.uncheckedCast<@Composable ColumnScope.() -> Unit>()) }

    /**
     * A switch row: [icon] in [accent], [text] in [tint], and a switch showing [checked]; the whole
     * row turns it, reporting the new value to [onToggle] (the row only reports: what it shows
     * always comes from [checked]).
     */
    @Composable
    fun SettingsSwitchRow(text: String, icon: ImageVector, checked: Boolean, tint: Long, accent: Long, onToggle: (Boolean) -> Unit) {
        val color = rawColor(tint)
        val accentColor = rawColor(accent)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(value = checked, role = Role.Switch, onValueChange = onToggle)
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(icon, contentDescription = null, tint = accentColor, modifier = Modifier.size(22.dp))
            Text(text, color = color, fontSize = 13.sp, modifier = Modifier.weight(1f))
            Switch(
                checked = checked,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(checkedTrackColor = accentColor, checkedThumbColor = Color.White),
            )
        }
    }

    /** SettingsSwitchRow with the composer the compiled pieces hold. */
    @JvmStatic
    fun SettingsSwitchRow(
        text: String, icon: ImageVector, checked: Boolean, tint: Long, accent: Long, onToggle: Any?,
        composer: Composer, changed: Int,
    ) = composer.callComposable { SettingsSwitchRow(text, icon, checked, tint, accent, onToggle.uncheckedCast<(Boolean) -> Unit>()) }
}
