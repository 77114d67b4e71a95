package app.media.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import app.media.ui2.SessionItem

/** A session card's body (PlaylistItemContent2's session form): the item's title in its colour. */
fun SessionCardContent(item: SessionItem, narrow: Boolean, color: Color): @Composable ColumnScope.() -> Unit = {
    Text(
        item.title,
        Modifier.padding(12.dp),
        color = item.color,
        fontSize = if (narrow) 12.sp else 13.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}
