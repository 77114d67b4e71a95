/*
 * Draws a TV storage panel as one column: a header with the title, subtitle and a Close button,
 * then one text row for each entry of the two lists joined, then a row of Refresh, Previous and
 * Next buttons. The composable holds no state of its own; every tap goes straight to the caller's
 * callbacks, and it only reads index to decide which row is marked.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem

/**
 * A TV storage panel (PlayerControlsContent forwards to it), shown while [visible]: [title] and
 * [subtitle] with Close ([onClose]), the [primaryItems] then the [secondaryItems] by name (the one
 * at [index] marked), and Refresh, Previous and Next.
 */
@Composable
fun TvStorageContent(
    viewModel: MediaViewModel,
    primaryItems: List<Any>,
    secondaryItems: List<Any>,
    title: String,
    onClose: () -> Unit,
    subtitle: String,
    index: Int,
    onRefresh: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    visible: Boolean,
) {
    // Returning before any layout means a hidden panel takes no space, and its buttons cannot be
    // focused or clicked.
    if (!visible) return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the title column all the width the Close button leaves, so Close
            // stays at the right edge however long the title is.
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
            }
            TextButton(onClick = onClose) { Text("Close") }
        }
        (primaryItems + secondaryItems).forEachIndexed { position, entry ->
            val marked = position == index
            // Index counts across the joined list: with 3 primary items, index 3 marks the first
            // secondary item. An index outside the list marks no row. An entry that is a MediaItem
            // shows its title; any other entry shows its toString().
            Text(
                (entry as? MediaItem)?.title ?: entry.toString(),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = if (marked) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
                    .background(if (marked) Color.White.copy(alpha = 0.12f) else Color.Transparent, RoundedCornerShape(8.dp))
                    .padding(8.dp),
            )
        }
        // These buttons only call their callbacks, so any paging limit on Previous or Next is left
        // to the caller.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onRefresh) { Text("Refresh") }
            TextButton(onClick = onPrevious) { Text("Previous") }
            TextButton(onClick = onNext) { Text("Next") }
        }
    }
}
