/*
 * Draws one media item as a row with three parts: a tinted type badge with an icon and format
 * label, a weighted column of text details, and a pair of action buttons. The text details are the
 * title, size, duration, an optional artist and the path. isVideo picks the primary or secondary
 * colour for the badge. isActive changes the audio icon and is handed to the play button's handler
 * and content. Both buttons act through the supplied MediaViewModel, and every text colour comes
 * from contentColor at a different alpha level.
 */
package app.media.ui2

import app.remote.MediaViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.model.MediaItem
import app.compose.r8.*

class MediaItemCard(

    private val isVideo: Boolean,

    private val isActive: Boolean,

    private val item: MediaItem,

    private val contentColor: Color,

    private val actions: MediaViewModel

) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(

        cardScope: ColumnScope

    ) {

        Row(

            modifier = Modifier.fillMaxWidth().padding(12.dp),

            horizontalArrangement = Arrangement.spacedBy(10.dp),

            verticalAlignment = Alignment.CenterVertically) {

            // Type Badge

            val badgeShape = RoundedCornerShape(8.dp)

            // The badge background uses the same colour as the icon and label at 10% alpha, so the
            // badge reads as a light tint of its type colour.
            val badgeColor =

                if (isVideo) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)

                else MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f)



            Box(

                modifier = Modifier

                    .size(46.dp)

                    .clip(badgeShape)

                    .background(badgeColor),

                contentAlignment = Alignment.Center

            ) {

                Column(

                    horizontalAlignment = Alignment.CenterHorizontally

                ) {

                    // Video always gets the video icon; isActive matters only for audio items,
                    // choosing between the active and the plain audio icon.
                    Icon(

                        imageVector = if (isVideo) MediaItemIcons.videoIcon()

                                     else if (isActive) WatchIcons.activeIcon()

                                     else AppIcons.audioIcon(),

                        contentDescription = null,

                        modifier = Modifier.size(18.dp),

                        tint = if (isVideo) MaterialTheme.colorScheme.primary

                               else MaterialTheme.colorScheme.secondary)



                    // Format Label (mp3, mp4, flac, etc), else VID/AUD

                    val formatLabel = remember(

                        item.path

                    ) {

                        // Takes the text after the last dot and upper-cases it; with no dot the
                        // fallback is empty. For example, "/music/song.flac" gives "FLAC", while
                        // "/clips/a.m" gives "M", whose length of 1 falls outside 2..4.
                        val extension = item.path.substringAfterLast('.', "").uppercase()

                        // Only suffixes of 2 to 4 characters are shown. An empty, single-letter or
                        // longer suffix such as "JPEG2000" falls back to VID or AUD by type. The
                        // label is recomputed only when item.path changes.
                        if (extension.length in 2..4) extension

                        else if (isVideo) "VID" else "AUD"

                    }



                    Text(

                        text = formatLabel,

                        fontSize = 8.sp,

                        fontWeight = FontWeight.E,

                        color =

                            if (isVideo) MaterialTheme.colorScheme.primary

                            else MaterialTheme.colorScheme.secondary)

                }

            }



            // weight(1f) gives this column all the width left after the 46 dp badge and the
            // buttons. Long titles and paths are therefore cut with an ellipsis instead of pushing
            // the buttons out.
            Column(

                modifier = Modifier.weight(1f)) {

                Text(

                    text = item.title,

                    fontSize = 13.sp,

                    fontWeight = FontWeight.C,

                    color = contentColor,

                    maxLines = 1,

                    overflow = TextOverflow.Ellipsis)



                Spacer(modifier = Modifier.height(2.dp))



                Row(

                    horizontalArrangement = Arrangement.spacedBy(4.dp),

                    verticalAlignment = Alignment.CenterVertically

                ) {

                    // Divides the byte count by 1048576 (1024 × 1024) and keeps two decimals, so
                    // 5242880 bytes shows as "5.00 MB". format uses the default locale, so the
                    // decimal separator may be a comma.
                    val sizeLabel = "%.2f MB".format(item.size / 1048576f)

                    Text(

                        text = sizeLabel,

                        fontSize = 10.sp,

                        color = contentColor.copy(alpha = 0.6f))



                    // Separators use a lower alpha (0.4) than the values beside them (0.6), so
                    // they recede.
                    Text("-", fontSize = 10.sp, color = contentColor.copy(alpha = 0.4f))



                    Text(

                        text = item.duration.formatDuration(),

                        fontSize = 10.sp,

                        color = contentColor.copy(alpha = 0.6f))



                    // The separator and the artist text appear only when toDisplayArtist returns
                    // non-null, so no trailing dash is left when there is no artist.
                    item.artist.toDisplayArtist()?.let { artist ->

                        Text("-", fontSize = 10.sp, color = contentColor.copy(alpha = 0.4f))

                        Text(

                            text = artist,

                            fontSize = 10.sp,

                            fontWeight = FontWeight.A,

                            color = contentColor.copy(alpha = 0.6f),

                            maxLines = 1,

                            overflow = TextOverflow.Ellipsis

                        )

                    }

                }



                Spacer(modifier = Modifier.height(3.dp))

                // The full path is shown again in the smallest, faintest text, on one line with an
                // ellipsis.
                Text(

                    text = item.path,

                    fontSize = 8.sp,

                    fontFamily = FontFamily.c,

                    color = contentColor.copy(alpha = 0.35f),

                    maxLines = 1,

                    overflow = TextOverflow.Ellipsis)

            }



            // Action Buttons Container

            Row(

                horizontalArrangement = Arrangement.spacedBy(4.dp),

                verticalAlignment = Alignment.CenterVertically

            ) {

                // Favorite Button

                IconTextButton.FavoriteButton(

                    isChecked = item.isFavorite,

                    onClick = {

                        actions.toggleFavorite(item)

                    },

                    tint = contentColor.copy(alpha = 0.54f)

                )



                // Play Button

                IconButton(

                    onClick = HistoryPushAction(isActive, actions, item, 5),

                    modifier = Modifier

                        .size(36.dp)

                        .clip(CircleShape)

                        .background(MaterialTheme.colorScheme.primaryContainer),

                    content = CastStatusLambda(isActive, 3)

                )

            }

        }

    }

}
