/*
 * Draws a document's favourite heart as a square icon button. Both the icon and its spoken label
 * follow item.isFavorite, and a tap goes straight to onClick.
 */
package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.documents.DocumentItem

/** A document's favourite toggle, [width] dp wide: the heart is filled while [item] is a favourite. */
@Composable
fun DocumentToggle(item: DocumentItem, width: Float, enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false, the button greys out and ignores taps. size gives width and height
    // the same value, so the button is square.
    IconButton(onClick = onClick, enabled = enabled, modifier = Modifier.size(width.dp)) {
        // No tint is passed, so the heart takes the content colour around it.
        Icon(
            if (item.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = if (item.isFavorite) "Remove from Favorites" else "Add to Favorites",
        )
    }
}
