package app.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.SettingsSections
import w.callComposable
import w.rawColor
import w.uncheckedCast

/** The settings list's section container and action row under the holder name SettingsComponents. */
object SettingsComponents {
    /** SettingsSections.SettingsSection, with the composer the compiled pieces hold. */
    @JvmStatic
    fun section(title: String, subtitle: String, tint: Long, icon: ImageVector?, content: Any?, composer: Composer, changed: Int) =
        SettingsSections.SettingsSection(title, subtitle, tint, icon, content, composer, changed)

    /**
     * A row that runs an action: [icon] in [accent], [title] over [summary] in [tint], and a button
     * labelled [actionLabel] in [accent] that runs [onAction].
     */
    @Composable
    fun actionRow(
        title: String, summary: String, icon: ImageVector, tint: Long, accent: Long, actionLabel: String,
        onAction: () -> Unit, modifier: Modifier = Modifier,
    ) {
        val color = rawColor(tint)
        val accentColor = rawColor(accent)
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(icon, contentDescription = null, tint = accentColor, modifier = Modifier.size(22.dp))
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(title, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text(summary, color = color.copy(alpha = 0.6f), fontSize = 11.sp, lineHeight = 15.sp)
            }
            Button(
                onClick = onAction,
                colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = Color.White),
            ) {
                Text(actionLabel, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    /** actionRow with the composer the compiled pieces hold; they leave the modifier out (bit 7 of mask). */
    @JvmStatic
    fun actionRow(
        title: String, summary: String, icon: ImageVector, tint: Long, accent: Long, actionLabel: String,
        onAction: Any?, composer: Composer, changed: Int, mask: Int,
    ) = composer.callComposable { actionRow(title, summary, icon, tint, accent, actionLabel, onAction.uncheckedCast<() -> Unit>()) }
}
