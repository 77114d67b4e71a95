package app.documents2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentItem
import w.callComposable

/**
 * A document of a list (ListItemContent kind 0): its name, how far it was read, highlighted while
 * it is the selected one; a tap selects it.
 */
@Composable
fun DocumentProgressBar(item: DocumentItem, color: Long, selected: Boolean, onClick: () -> Unit) {
    val tint = Color(color.toULong())
    val progress = item.readingProgress?.takeIf { it.totalPages > 0 }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) tint.copy(alpha = 0.1f) else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Description, null, Modifier.size(20.dp), tint = tint)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.displayName, color = tint, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (progress != null) {
                LinearProgressIndicator(
                    progress = { (progress.currentPage + 1f) / progress.totalPages },
                    modifier = Modifier.fillMaxWidth().height(3.dp),
                )
            }
        }
    }
}

/** The same row in the form its restart lambda (ComposableSwitchLambda kind 0) calls it: a tap hands [item] to [onClick]. */
fun DocumentProgressBar(item: DocumentItem, tint: Color, selected: Boolean, onClick: (DocumentItem) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.callComposable { DocumentProgressBar(item, tint.value.toLong(), selected) { onClick(item) } }
