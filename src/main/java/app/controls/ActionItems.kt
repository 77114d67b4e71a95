/*
 * Builds the tiles of the now-playing panel's action row. ActionItem lays out a fixed-width
 * clickable column, tinting the disc, icon and text from the theme's onSurface colour at different
 * alphas. favoriteIcon picks the filled or outlined heart that a tile can show.
 */
package app.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One action of the now-playing panel's row (MediaControlsLambda): [icon] on a disc, [label] under
 * it and, when given, [detail] under that; a click runs [onClick].
 */
@Composable
fun ActionItem(icon: ImageVector, label: String, detail: String?, onClick: () -> Unit) {
    val color = MaterialTheme.colorScheme.onSurface
    // clickable comes before padding, so the whole 72 dp tile, vertical padding included, takes
    // the tap and shows the ripple. The fixed width keeps tiles in a row equal, whatever the label
    // length.
    Column(
        Modifier.width(72.dp).clickable(onClick = onClick).padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The disc is onSurface at 10% alpha, so it follows the theme; the 20 dp icon sits centred
        // in the 40 dp circle.
        Box(Modifier.size(40.dp).background(color.copy(alpha = 0.1f), CircleShape), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
        }
        // The label is kept to one line with an ellipsis, so a label too wide for 72 dp is cut
        // instead of wrapping.
        Text(label, color = color, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        // For a null detail no line is drawn at all, so the column also loses that row and its 4
        // dp gap. The detail is dimmed to 60% alpha and, having no overflow setting, is clipped
        // when too long.
        if (detail != null) Text(detail, color = color.copy(alpha = 0.6f), fontSize = 9.sp, maxLines = 1)
    }
}

/** The favourite action's icon: filled once the item is a favourite. */
fun favoriteIcon(favorite: Boolean): ImageVector = if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
