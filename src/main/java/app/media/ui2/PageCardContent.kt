/*
 * Draws a one-row control strip for a document shown on the TV: a tinted badge, a three-line text
 * block, then a send button and previous and next page buttons. The caller supplies the click
 * lambdas and the page position, and the composable holds no state of its own, only displaying
 * what it is given.
 */
package app.media.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.remote.TvControlAction
import app.ui.ActionButton
import app.ui.IconActionButton

@Composable
private fun ColumnScope.PageCardContent(
    cardModel: TvControlAction,
    previousButton: () -> Unit,
    nextButton: () -> Unit,
    title: String,
    subtitle: String,
    pageIndex: Int,
    pageCount: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(42.dp),
            shape = RoundedCornerShape(12),
            color = Color(0xFF38BDF8).copy(alpha = 0.16f),
            content = documentBadgeContent,
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) lets the text column take whatever width the badge and the three buttons
        // leave, so a long title is cut with an ellipsis instead of pushing the buttons off the
        // row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = "Document on TV",
                color = Color(0xFF7DD3FC),
                fontSize = 9.sp,
                fontWeight = FontWeight(900L.toInt()),
            )
            Text(
                text = title,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight(900L.toInt()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // pageIndex is zero-based and the shown number is clamped to 1..pageCount, so
            // pageIndex 4 with pageCount 3 reads Page 3 / 3 and pageIndex -1 reads Page 1 / 3.
            // pageCount must be at least 1, because coerceIn throws when the range is empty.
            Text(
                text = "$subtitle • Page ${ (pageIndex + 1).coerceIn(1, pageCount)} / $pageCount",
                color = Color.White.copy(alpha = 0.62f),
                fontSize = 9.sp,
            )
        }
        // The TvControlAction is passed straight through as this button's action.
        ActionButton(
            action = cardModel,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 3.dp),
            content = sendToTvContent,
        )
        IconActionButton(
            action = previousButton,
            modifier = Modifier.size(34.dp),
            content = previousPageContent,
        )
        IconActionButton(
            action = nextButton,
            modifier = Modifier.size(34.dp),
            content = nextPageContent,
        )
    }
}
