package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PermMedia
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The empty states the lists share (EmptyStateItem, RecentMediaSection, TransferHistoryContent).

/** A card that says why a list is empty: the icon in a tinted square, the title, what to do. */
@Composable
fun StatCard(color: Color, title: String, description: String, icon: ImageVector) {
    Row(
        Modifier.fillMaxWidth().background(color.copy(alpha = 0.05f), RoundedCornerShape(12.dp)).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(42.dp).background(color.copy(alpha = 0.12f), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(22.dp), tint = color)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(title, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Text(description, color = color.copy(alpha = 0.58f), fontSize = 11.sp, lineHeight = 15.sp)
        }
    }
}

/** The faded media icon an empty list shows. */
@Composable
fun PlaceholderIcon(color: Color) {
    Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.PermMedia, null, Modifier.size(44.dp), tint = color.copy(alpha = 0.3f))
    }
}

/** A centred title and line under it, for a list with nothing in it. */
@Composable
fun EmptyStateMessage(title: String, description: String, color: Color) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(description, color = color.copy(alpha = 0.58f), fontSize = 11.sp, textAlign = TextAlign.Center)
    }
}

/** An empty transfer history: the placeholder TransferHistoryContent shows for it. */
@Composable
fun EmptyTransferHistory(color: Color) = PlaceholderIcon(color)
