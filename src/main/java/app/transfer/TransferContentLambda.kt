/*
 * Keeps a selected flag, a content color and a payload whose type depends on kind, and draws the
 * matching content when invoked. The first constructor always sets kind 1 with a library tab card.
 * The second takes kind from the caller, who must pair it with a payload that the chosen branch
 * can cast: a String for 0 and a () -> Unit for 2 and above.
 */
package app.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.ToolItem
import app.icons.device.phoneIcon
import app.icons.page.selectPageIcon
import app.media.ui2.HomeLibraryTabCard
import java.io.Serializable
import L.colors.*
import app.compose.r8.*

// Content that is picked by kind: a button label, a library tab card or one of two list items.
class TransferContentLambda {
    // 0 draws a text label, 1 a tab card, 2 a page selection tool item and any other value a phone
    // slides tool item.
    private val kind: Int
    private val payload: Any?
    private val selected: Boolean
    private val contentColor: Color

    constructor(
        tab: HomeLibraryTabCard,
        selected: Boolean,
        contentColor: Color,
    ) {
        kind = 1
        this.payload = tab
        this.selected = selected
        this.contentColor = contentColor
    }

    constructor(
        selected: Boolean,
        contentColor: Color,
        payload: Serializable?,
        kind: Int,
    ) {
        this.kind = kind
        this.selected = selected
        this.contentColor = contentColor
        this.payload = payload
    }

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // A selected label switches to Color.f; otherwise it uses the given content color.
                val color = if (selected) Color.f else contentColor
                Text(
                    text = payload as String,
                    color = color,
                    fontWeight = FontWeight.C,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                )
            }
            1 -> {
                val tab = payload as HomeLibraryTabCard
                // The background fades diagonally from the tab's accent at 18% opacity to a theme
                // color, under 11dp of padding.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                listOf(tab.accent.copy(alpha = 0.18f), MaterialTheme.colorScheme.I)
                            )
                        )
                        .padding(11.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.spacedBy(9.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(38.dp)
                                .background(tab.accent.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon has no content description and takes the accent as its
                            // tint, inside a 38dp rounded box filled with the accent at 20%.
                            Icon(tab.iconKey, null, Modifier.size(21.dp), tint = tab.accent)
                        }
                        // Weight 1 gives the text column the width left after the 38dp icon box
                        // and the 9dp gap, so long labels are cut with an ellipsis.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(3.dp),
                        ) {
                            // A selected tab shows its label one step smaller, 12sp instead of
                            // 13sp.
                            Text(
                                text = tab.label,
                                color = contentColor,
                                fontWeight = FontWeight.E,
                                fontSize = if (selected) 12.sp else 13.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            // Only the exact label Playlists gets the word lists; a count of 4
                            // there reads 4 lists, while an Albums tab with 12 reads 12 items.
                            Text(
                                text = "${tab.count} " + if (tab.label == "Playlists") "lists" else "items",
                                color = contentColor.copy(alpha = 0.62f),
                                fontSize = 10.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
            // The label flips with selected and the third argument is fixed to true, whereas the
            // phone slides item passes selected in that place; both items cast payload to a click
            // handler.
            2 -> ToolItem(
                if (selected) "Unselect Page" else "Select Page",
                selectPageIcon(),
                true,
                contentColor,
                onClick = payload as () -> Unit,
            )
            else -> ToolItem(
                "Phone Slides",
                phoneIcon(),
                selected,
                contentColor,
                onClick = payload as () -> Unit,
            )
        }
    }
}
