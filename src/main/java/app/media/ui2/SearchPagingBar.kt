/*
 * Draws the library's search field and, below it, a pager that appears only while a non-blank
 * query has results. The query text and the page index both come in from the caller. Typing is
 * handled through the event handler given to the field, and a page button only reports the wanted
 * index through onValueChange, so the caller must feed the new index back as selectedIndex. The
 * second overload is the restart entry point: it runs the composable form inside the given
 * composer and does not read the changed or defaults flags.
 */
package app.media.ui2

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.MediaScreens
import app.remote.SessionEventHandler
import w.callComposable

/**
 * The library's search field and, while there are results, its pager: "Showing n of total", the
 * previous page, "page/count" and the next page. Typing goes to [eventHandler] (the query), a page
 * change to [onValueChange] (the page index).
 */
@Composable
fun SearchPagingBar(
    query: String,
    selectedIndex: Int,
    resultCount: Int,
    pageSize: Int,
    enabled: Boolean,
    eventHandler: SessionEventHandler,
    onValueChange: (Any?) -> Unit,
    label: String,
    focusRequester: FocusRequester? = null,
) {
    val color = MaterialTheme.colorScheme.onBackground
    Column(Modifier.fillMaxWidth()) {
        // The search field is app.media.MediaScreens' (ComposeLambdaSwitch kind 7 restarts it).
        MediaScreens.FullPlayer(
            query, eventHandler, label,
            Modifier.fillMaxWidth().testTag("library_search").let { if (focusRequester != null) it.focusRequester(focusRequester) else it },
            currentComposer, 0,
        )
        // A query of only spaces counts as blank, so the pager hides for it just as it does with
        // zero results.
        if (query.isNotBlank() && resultCount > 0) {
            // Ceiling division gives the page count: with 45 results and pages of 20, (45 + 19) /
            // 20 = 3 pages.
            val pageCount = (resultCount + pageSize - 1) / pageSize
            // Only the last page can be short: on index 2 of those 3 pages, 45 - 40 = 5, so
            // min(20, 5) shows 5.
            val shown = minOf(pageSize, resultCount - selectedIndex * pageSize)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("Showing $shown of $resultCount", color = color.copy(alpha = 0.62f), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The first page disables this button, and the button itself never changes the
                    // index.
                    IconButton(onClick = { onValueChange(selectedIndex - 1) }, enabled = enabled && selectedIndex > 0) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Previous page", tint = color)
                    }
                    // The index is zero-based, so one is added for display, as in 1/3 on the first
                    // page.
                    Text("${selectedIndex + 1}/$pageCount", color = color.copy(alpha = 0.7f), fontSize = 12.sp)
                    // The last page, index pageCount - 1, disables this button.
                    IconButton(onClick = { onValueChange(selectedIndex + 1) }, enabled = enabled && selectedIndex < pageCount - 1) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Next page", tint = color)
                    }
                }
            }
        }
    }
}

/** SearchPagingBar as its restart lambda (ScreenContentLambda7) calls it. */
@JvmName("searchPagingBarRestart")
fun SearchPagingBar(
    query: String,
    selectedIndex: Int,
    resultCount: Int,
    pageSize: Int,
    enabled: Boolean,
    eventHandler: SessionEventHandler,
    onValueChange: (Any?) -> Unit,
    label: String,
    focusRequester: FocusRequester?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.callComposable {
    // Passes focusRequester through as given, so a null value here skips the focus modifier.
    SearchPagingBar(query, selectedIndex, resultCount, pageSize, enabled, eventHandler, onValueChange, label, focusRequester)
}
