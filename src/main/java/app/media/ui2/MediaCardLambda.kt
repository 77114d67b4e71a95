/*
 * Draws a media card row: a tinted icon tile, a title and subtitle column, and optional trailing
 * content supplied by the caller. Every color comes from two inputs: containerColor for the tile
 * and its icon, and titleColor for both texts. So one instance gives a consistently tinted card.
 */
package app.media.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ButtonIcon
import app.ui.Text

class MediaCardLambda(
    private val containerColor: Color,
    private val content: (@Composable () -> Unit)?,
    private val icon: ImageVector,
    private val title: String,
    private val titleColor: Color,
    private val subtitle: String,
) {

    /**
     * Declared as an extension on ColumnScope, so it can only be invoked from inside a Column's
     * content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The tile is 46dp, with containerColor at 16% alpha behind a 25dp icon in full
            // containerColor, so the icon stands out against its own faded backdrop.
            Box(
                modifier = Modifier.size(46.dp)
                    .background(
                        color = containerColor.copy(alpha = 0.16f),
                        shape = AppShapes.allCornersRounded(12f),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative.
                ButtonIcon(
                    icon = icon,
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = containerColor,
                )
            }
            // weight(1f) gives the text column all the width left after the tile and the trailing
            // content, so long text is cut by the ellipsis instead of pushing the content off the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    text = title,
                    color = titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The subtitle uses titleColor at 62% alpha and may wrap to two lines before it is
                // ellipsized, while the title above is held to one line.
                Text(
                    text = subtitle,
                    color = titleColor.copy(alpha = 0.62f),
                    fontSize = 11.sp,
                    lineHeight = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // When content is null, nothing is drawn after the text and the weighted column takes
            // the extra width.
            content?.invoke()
        }
    }

}
