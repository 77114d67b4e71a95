/*
 * Draws one of several small Compose pieces for transfer status, picked by the integer variant
 * given at construction: a selection count label, an activity label, a transfer-history row, two
 * badge styles, or a fallback icon. The count and colour feed the text and tints, and the badge
 * and fallback variants receive only the colour. Instances are called like functions inside a
 * composition, so each call redraws from the stored values.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.CountBadge
import app.compose.util.CountBadgeAlt
import app.compose.util.PlaceholderIcon
import app.vyora.imageedit.ImageEditUtils
import icons.IconsResources

internal class TransferHistoryContent(
    private val count: Int,
    private val color: Color,
    private val variant: Int,
) {
    /**
     * This secondary constructor takes the colour first and forwards to the primary one, so
     * callers can pass the arguments in either order.
     */
    constructor(color: Color, count: Int, variant: Int) : this(count, color, variant)

    // variant selects which content block is drawn
    @Composable
    operator fun invoke() {

        when (variant) {
            // Variant 0 is a compact padded label; a count of 2 reads "2 selected".
            0 -> Text(
                "$count selected",
                color = color,
                fontSize = 10.sp,
                fontWeight = FontWeight.Black,
                modifier = Modifier.padding(horizontal = 11.dp, vertical = 9.dp),
            )

            1 -> Box(contentAlignment = Alignment.Center) {
                Text(
                    if (count > 0) "$count Active" else "Activity",
                    color = color,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Black,
                    maxLines = 1,
                )
            }

            2 -> Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = IconsResources.transfer(),
                    null,
                    Modifier.size(22.dp),
                    MaterialTheme.colorScheme.primary,
                )
                // Weight 1f gives this column all the width left between the two fixed-size icons,
                // which pushes the arrow to the end of the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        "Transfer History",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Black,
                        color = color,
                    )
                    // A count of 0 shows the empty-state hint, while any other count, such as 5,
                    // shows "5 completed transfers", faded to 56% alpha.
                    Text(
                        if (count == 0) "Completed transfers will appear here"
                        else "$count completed transfers",
                        fontSize = 10.sp,
                        color = color.copy(alpha = 0.56f),
                    )
                }
                Icon(
                    imageVector = ImageEditUtils.arrowForwardIcon(),
                    null,
                    Modifier.size(18.dp),
                    color.copy(alpha = 0.44f),
                )
            }

            // Variants 3 and 4 pass only the colour to the badge composables.
            3 -> CountBadge(color)

            4 -> CountBadgeAlt(color)

            else -> PlaceholderIcon(color)
        }
    }
}
