/*
 * Draws a single row with a left arrow, the title over a page line, and a right arrow. The arrows
 * call the two page-turn lambdas, and the title area takes all the width left between them.
 */
package app.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.ui2.TvRemoteActionLambda

/**
 * The remote's document bar (TitleLambda's): [title] with its page [page] of [pageCount] and, when
 * [elapsedMs] is above zero, the time it has been shown; [onPrevious] and [onNext] turn the page on
 * the TV.
 */
@Composable
fun TitleBar(title: String, page: Int, pageCount: Int, elapsedMs: Long, onPrevious: TvRemoteActionLambda, onNext: TvRemoteActionLambda) {
    // onBackground comes from the current theme, so the bar's text matches whichever theme is
    // active.
    val color = MaterialTheme.colorScheme.onBackground
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The lambda is called with no arguments; the bar itself never changes the page number it
        // shows.
        IconButton(onClick = { onPrevious() }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous page") }
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            // One line with an ellipsis keeps a long title from pushing the arrows off the row.
            Text(title, color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // For page 3 of 10 with elapsedMs 0 or below, the line reads "3/10". Any positive time
            // is appended after two spaces.
            val time = if (elapsedMs > 0L) "  " + formatDuration(elapsedMs) else ""
            Text("$page/$pageCount$time", color = color.copy(alpha = 0.6f), fontSize = 11.sp)
        }
        IconButton(onClick = { onNext() }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next page") }
    }
}
