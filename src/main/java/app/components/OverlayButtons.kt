/*
 * Holds two small pieces: a heart toggle and a one-line status label. FavoriteButton picks its
 * icon, label and tint from isFavorite, and adds a 44 dp dark circle only for the MediaOverlay
 * style. StatusBadge shows its text in white, uses a heavier weight when emphasized, and ends long
 * text with an ellipsis.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.FavoriteButtonStyle

/** The heart button: filled while [isFavorite]; the media overlay's style sits on a dark circle. */
@Composable
fun FavoriteButton(isFavorite: Boolean, tint: Color, onClick: () -> Unit, modifier: Modifier?, style: FavoriteButtonStyle) {
    // A null modifier falls back to the empty Modifier, so the chain below always has a start.
    val base = modifier ?: Modifier
    // For MediaOverlay, size comes before background, so the dark circle fills the whole 44 dp
    // box. Any other style uses the caller's modifier unchanged.
    IconButton(
        onClick = onClick,
        modifier = if (style == FavoriteButtonStyle.MediaOverlay) base.size(44.dp).background(Color.Black.copy(alpha = 0.48f), CircleShape) else base,
    ) {
        // A favourite is always tinted the fixed colour 0xFFFF4D6D, whatever tint says. The
        // caller's tint reaches only the outline heart.
        Icon(
            imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = if (isFavorite) "Remove from favourites" else "Add to favourites",
            tint = if (isFavorite) Color(0xFFFF4D6D) else tint,
        )
    }
}

/** A one-line status text (the TV link's status in the viewer's top bar). */
@Composable
fun StatusBadge(status: String, emphasized: Boolean) {
    // emphasized only switches SemiBold to Bold. Size, colour and the single-line limit stay the
    // same.
    Text(
        text = status,
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = if (emphasized) FontWeight.Bold else FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
