package viewer

import androidx.compose.ui.graphics.Color

/**
 * The favourite heart's look (DisconnectDialogLambda's favourite kind): the colour of a favourite,
 * packed in a Long, as the heart button's (app.components.FavoriteButton), and the icon's size in dp.
 */
object FavoriteStyle {
    @JvmField val activeColor: Long = Color(0xFFFF4D6D).value.toLong()
    @JvmField val iconSize: Float = 24f
}
