package app.media.ui2

import androidx.compose.ui.graphics.Color

/** A card of PlaylistItemContent2's session form: its [title] and its own [color] (the card's border and text). */
data class SessionItem(val title: String, val color: Color)
