/*
 * Draws the home's featured card and two small pieces of the library-source card as Compose UI.
 * renderFeaturedBanner runs its body through callComposable on the given composer. It stacks a
 * title, an optional tappable preview of the featured item, a row of four library counts and two
 * buttons. renderLabelChip and renderActionButton take their colours and click handlers from the
 * caller and keep no state of their own.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.rawColor
import com.example.domain.model.MediaItem

/** The home list's own composables that the featured entry (MediaItemListEntry) calls. */
object ComposeHelpers {
    /**
     * The home's featured card: [title], the featured item (its preview and name; a tap opens it with
     * [onSelect]), the library's counts ([movies], [videos], [favorites], [music]) and the ways on to
     * the library ([onLibrary]) and the TV remote ([onRemote]).
     */
    @JvmStatic
    fun renderFeaturedBanner(
        item: MediaItem,
        tvConnected: Boolean,
        title: String,
        movies: Int,
        videos: Int,
        favorites: Int,
        music: Int,
        accentColor: Long,
        compact: Boolean,
        onSelect: () -> Unit,
        onLibrary: () -> Unit,
        onRemote: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = composer.callComposable {
        // The accent arrives as a raw Long and rawColor turns it into a Color once. It then tints
        // the card background at 12% alpha and colours the count numbers.
        val accent = rawColor(accentColor)
        // Text colour follows the theme's onBackground, so the card reads on both light and dark
        // backgrounds; the dimmer texts are copies of it at lower alpha.
        val color = MaterialTheme.colorScheme.onBackground
        Column(
            (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(accent.copy(alpha = 0.12f)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // compact only shrinks the title, from 22sp to 18sp; all other sizes stay fixed.
            Text(title, color = color, fontSize = if (compact) 18.sp else 22.sp, fontWeight = FontWeight.Black)
            // An item with an empty id gets no preview row, so the card shows only the title, the
            // counts and the buttons.
            if (item.id.isNotEmpty()) {
                Row(Modifier.fillMaxWidth().clickable(onClick = onSelect), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(64.dp).clip(RoundedCornerShape(10.dp)).background(color.copy(alpha = 0.08f))) {
                        MediaThumbnail(item, Modifier.fillMaxSize()) { MediaThumbnailFallback(item) }
                    }
                    // weight(1f) gives the text column all the width left after the 64dp thumbnail
                    // and the 12dp gap, so a long title is cut with an ellipsis after two lines.
                    Column(Modifier.weight(1f)) {
                        Text(item.title, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        Text(formatSubtitle(item), color = color.copy(alpha = 0.58f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The counts always appear in this order; for example, movies=3 and videos=0 show
                // "3 Movies" first and "0 Videos" second. SpaceBetween spreads the four columns
                // across the full width.
                for ((label, count) in listOf("Movies" to movies, "Videos" to videos, "Favorites" to favorites, "Music" to music)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The count is printed as given, so zero shows as "0" and is not hidden.
                        Text("$count", color = accent, fontSize = 16.sp, fontWeight = FontWeight.Black)
                        Text(label, color = color.copy(alpha = 0.6f), fontSize = 10.sp)
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Both buttons have weight 1f, so they split the row evenly after the 10dp gap.
                Button(onClick = onLibrary, modifier = Modifier.weight(1f)) { Text("Library") }
                // tvConnected changes only the label, "Remote" when true and "Controller"
                // otherwise; the button calls onRemote either way.
                OutlinedButton(onClick = onRemote, modifier = Modifier.weight(1f)) { Text(if (tvConnected) "Remote" else "Controller") }
            }
        }
    }

    /** The library-source card's badge (MediaSourceCard): [icon] and [label] on [bgColor] ([bgTint] over it when given). */
    @Composable
    fun renderLabelChip(label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, bgColor: androidx.compose.ui.graphics.Color, bgTint: androidx.compose.ui.graphics.Color?) {
        // A non-null bgTint replaces the background entirely; without it, bgColor is used at 90%
        // alpha. RoundedCornerShape(50) rounds the corners by 50 percent, which gives a pill
        // shape.
        Row(
            Modifier.clip(RoundedCornerShape(50)).background(bgTint ?: bgColor.copy(alpha = 0.9f)).padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // The icon and label are white whatever the background is, and the null content
            // description leaves the icon without its own accessibility label.
            androidx.compose.material3.Icon(icon, null, Modifier.size(13.dp), tint = androidx.compose.ui.graphics.Color.White)
            Text(label, color = androidx.compose.ui.graphics.Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** The library-source card's buttons (MediaSourceCard): the primary one filled, the other outlined. */
    @Composable
    fun renderActionButton(label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, action: () -> Unit, isPrimary: Boolean) {
        // Both branches share this one content lambda, so primary and secondary buttons show the
        // same icon and label. The two leading spaces in the text separate it from the icon.
        val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
            androidx.compose.material3.Icon(icon, null, Modifier.size(16.dp))
            Text("  $label", fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        // isPrimary only picks the button style; both styles call action on click.
        if (isPrimary) androidx.compose.material3.Button(onClick = action, content = content)
        else OutlinedButton(onClick = action, content = content)
    }
}
