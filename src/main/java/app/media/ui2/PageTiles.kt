// The tiles of the page and document rows (LazyPageRow, LazyDocumentRow).
package app.media.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dlna.RemoteDocument
import app.documents.DocumentItem
import app.remote.SessionEventHandler

/**
 * A page of the row: its number on a tile in [pointer]'s colour; a tap jumps to it ([onSelect]).
 * [onNext] and [onPixel] are the row's hooks for moving on and for a pointer on the page.
 */
@Composable
fun PageTile(page: Any, enabled: Boolean, onNext: () -> Unit, onPixel: () -> Unit, onSelect: () -> Unit, pointer: Long) {
    RowTile(page.toString(), enabled, Color(pointer.toULong()), onSelect)
}

/** A document of the row: its name on a tile; a tap hands it to [handler]. */
@Composable
fun DocumentTile(document: Any, enabled: Boolean, handler: SessionEventHandler, color: Long) {
    val name = when (document) {
        is DocumentItem -> document.displayName
        is RemoteDocument -> document.name
        else -> document.toString()
    }
    RowTile(name, enabled, Color(color.toULong())) { handler(document) }
}

@Composable
private fun RowTile(label: String, enabled: Boolean, color: Color, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(10.dp),
        color = color.copy(alpha = 0.14f),
        modifier = Modifier.padding(end = 8.dp),
    ) {
        Text(label, Modifier.padding(horizontal = 14.dp, vertical = 10.dp), color = color, fontSize = 12.sp, maxLines = 1)
    }
}
