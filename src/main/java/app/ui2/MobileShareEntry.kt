package app.ui2

import androidx.compose.foundation.background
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
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import app.remote.TvControlAction
import w.rawColor

/**
 * The home list's mobile-share entry ("home_mobile_share_entry"): opens the Phone Share route
 * (TvControlAction 7).
 */
@Composable
fun PermissionComposables(accentColor: Long, viewModel: MediaViewModel) {
    val accent = rawColor(accentColor)
    val color = MaterialTheme.colorScheme.onBackground
    Row(
        Modifier.fillMaxWidth().background(accent.copy(alpha = 0.08f), RoundedCornerShape(14.dp)).clickable(onClick = TvControlAction(viewModel, 7)).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(40.dp).background(accent.copy(alpha = 0.18f), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Share, null, Modifier.size(22.dp), tint = accent)
        }
        Column(Modifier.weight(1f)) {
            Text("Phone Share", color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text("Send files to a nearby phone", color = color.copy(alpha = 0.6f), fontSize = 11.sp)
        }
    }
}
