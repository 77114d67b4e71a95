package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

/** The heart: filled for a favourite, outlined otherwise. */
fun favoriteIcon(favorite: Boolean): ImageVector = if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
