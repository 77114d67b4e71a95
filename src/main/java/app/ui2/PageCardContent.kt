/*
 * Lays out a document card as a padded column: an icon row, the name, a page line, a progress bar,
 * and a row with a percentage and a relative time. Every value comes from the constructor. isTv
 * switches both the icon row and the page text, and itemIndex feeds both the bar and the
 * percentage label.
 */
package app.ui2

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentItem
import app.documents.ReadingProgress

/**
 * Card content: document icon (plus a TV icon while playing on TV), name, page position,
 * progress bar with percentage, and last-opened time.
 */
class PageCardContent(
    private val document: DocumentItem,
    private val textColor: Color,
    private val isTv: Boolean,
    private val pageInfo: ReadingProgress?,
    private val itemIndex: Int,
) {

    /**
     * Declared as a ColumnScope extension, so callers must supply a column receiver; the content
     * itself sits in a nested Column with 12dp padding.
     */
    @Composable
    fun ColumnScope.invoke() {
        Column(Modifier.padding(12.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = documentIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(34.dp),
                    tint = Color(0xFFEF4444),
                )

                if (isTv) {
                    // The weighted spacer takes all free width in the row, pushing the TV icon to
                    // the far end opposite the document icon.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        imageVector = tvIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFF7DD3FC),
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = document.displayName,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // currentPage is treated as zero-based and shown one-based: currentPage 4 gives Page
            // 5; with no progress the line reads Page 1, and the non-TV text also says of 0.
            val currentPageDisplay = (pageInfo?.currentPage ?: 0) + 1
            val bodyText = if (isTv) {
                "Playing on TV • Page $currentPageDisplay"
            } else {
                "Page $currentPageDisplay of ${pageInfo?.totalPages ?: 0}"
            }
            Text(
                text = bodyText,
                color = textColor.copy(alpha = 0.68f),
                fontSize = 9.sp,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The bar fraction is itemIndex divided by 100, so 37 gives 0.37; the label below
            // prints the same number as 37%.
            LinearProgressIndicator(
                progress = { itemIndex / 100f },
                modifier = Modifier.fillMaxWidth(),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = "$itemIndex%",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                )
                // issuedAtOrNull is passed as epoch milliseconds to getRelativeTimeSpanString,
                // which phrases it against the current time, such as 2 hours ago; when it is null
                // the time label is left out and only the percentage remains at the row's start.
                val issuedAt = document.issuedAtOrNull
                if (issuedAt != null) {
                    val relativeTime = DateUtils.getRelativeTimeSpanString(issuedAt.toLong())
                    Text(
                        text = relativeTime.toString(),
                        color = textColor.copy(alpha = 0.5f),
                        fontSize = 8.sp,
                    )
                }
            }
        }
    }
}
