// App code R8 merged into U0.v_2 (j, X) and U0.d_2 (G): the composables PermissionComposables' kinds call.
package U0

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.rawColor

/** v_2.j: the home list's mobile-share entry; [onClick] opens Phone Share (TvControlAction 7). */
@Composable
internal fun MobileShareEntry(accentColor: Long, onClick: () -> Unit, modifier: Modifier) {
    // The packed Long colour is converted once; the row's background, the icon box and the icon
    // all use this colour at different alphas.
    val accent = rawColor(accentColor)
    // The title and subtitle take the theme's onBackground colour, not the accent, so they follow
    // the light or dark theme.
    val color = MaterialTheme.colorScheme.onBackground
    // Modifier order matters here: background and clickable come before padding, so the whole
    // 14dp-padded row is tinted and tappable, not only its content.
    Row(
        modifier.fillMaxWidth().background(accent.copy(alpha = 0.08f), RoundedCornerShape(14.dp)).clickable(onClick = onClick).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 40dp rounded square tinted more strongly than the row (alpha 0.18 against 0.08)
        // centres the share icon.
        Box(Modifier.size(40.dp).background(accent.copy(alpha = 0.18f), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Share, null, Modifier.size(22.dp), tint = accent)
        }
        // weight(1f) gives the text column whatever width is left after the icon box and the 12dp
        // gap.
        Column(Modifier.weight(1f)) {
            Text("Phone Share", color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // The subtitle uses the same colour at 60% alpha, so it reads as secondary to the bold
            // title.
            Text("Send files to a nearby phone", color = color.copy(alpha = 0.6f), fontSize = 11.sp)
        }
    }
}

/** v_2.X: a list's add tile in [accentColor]; [onClick] opens what its state holds (O.j0_2 kind 20). */
@Composable
internal fun AddTile(accentColor: Long, onClick: () -> Unit) {
    // The border uses this colour at 40% alpha and the icon uses it at full strength.
    val accent = rawColor(accentColor)
    // The vertical padding comes before clip and clickable, so the 6dp margin is neither tinted
    // nor tappable. Clipping before border and clickable keeps the ripple inside the 12dp rounded
    // corners.
    Box(
        Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(12.dp))
            .border(1.dp, accent.copy(alpha = 0.4f), RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.Add, null, Modifier.size(22.dp), tint = accent)
    }
}

/** d_2.G: a pill button, [icon] before [text] in [color] on [background] (a faint [color] when left out). */
@Composable
internal fun IconPillButton(text: String, icon: ImageVector, enabled: Boolean, color: Long, background: Long?, onClick: () -> Unit) {
    // A null background falls back to this tint at 12% alpha; a given background is used as it is.
    val tint = rawColor(color)
    // RoundedCornerShape(50) is a percentage, so the ends stay fully round at any height. Only
    // clickable reads enabled, so a disabled pill ignores taps but keeps its colours.
    Row(
        Modifier.clip(RoundedCornerShape(50)).background(background?.let { rawColor(it) } ?: tint.copy(alpha = 0.12f))
            .clickable(enabled = enabled, onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(16.dp), tint = tint)
        // The text shares the icon's tint, so both follow the color argument together.
        Text(text, color = tint, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}
