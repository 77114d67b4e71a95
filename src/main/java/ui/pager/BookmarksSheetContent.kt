/*
 * Renders the body of the document bottom sheet, switching on activeTab between a bookmark list
 * and a column of document actions. sheetMode is the state the actions share: the Share and TV
 * buttons set it to null themselves, and it is handed to PageJumpAction, PrintJobLauncher,
 * SheetStateAction and PresentationToggleAction. Page, zoom, offset and list state pass through
 * untouched to one PageJumpAction per bookmark row, while the actions column reads currentPage and
 * pageCount only to show the page counter.
 */
package ui.pager

import actions.SheetStateAction
import android.content.Context
import android.print.PrintManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Bookmarks
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Slideshow
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.pdfkit.ui.IconTextButton
import kotlinx.coroutines.CoroutineScope
import viewer.PresentationToggleAction
import app.ui2.PrintJobLauncher

/** Content of the document bottom sheet: the bookmark list or the document actions. */
@Composable
internal fun ColumnScope.BookmarksSheetContent(
    activeTab: String,
    pager: DocumentRepository,
    document: DocumentItem,
    onOpenOnTv: (() -> Unit)?,
    onShare: () -> Unit,
    animateScroll: Boolean,
    scope: CoroutineScope,
    currentPage: MutableIntState,
    pageCount: MutableIntState,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    listState: LazyListState,
    sheetMode: MutableState<String?>,
    printManager: PrintManager,
    context: Context,
    presentationMode: MutableState<Boolean>,
    presentationState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 8.dp),
    ) {
        // Only the exact string "bookmarks" selects the list; any other value, including an
        // unknown one, falls through to the actions column.
        when (activeTab) {
            "bookmarks" -> {
                Text("Bookmarks", modifier = Modifier.padding(12.dp), fontWeight = FontWeight.Black, fontSize = 18.sp)
                // Bookmarks are fetched from the repository during composition and are not
                // remembered, so each recomposition reads them again.
                val bookmarks = pager.getBookmarks(document.id)
                // The empty message is shown in place of rows, since the loop below then adds
                // nothing.
                if (bookmarks.isEmpty()) {
                    Text(
                        "No bookmarks yet",
                        modifier = Modifier.padding(12.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                for (bookmark in bookmarks) {
                    // Each row gets its own PageJumpAction built from its bookmark and the shared
                    // viewer state, rebuilt on every recomposition.
                    ListItem(
                        headlineContent = { Text(bookmark.label) },
                        modifier = Modifier.clickable(
                            onClick = PageJumpAction(
                                bookmark,
                                animateScroll,
                                scope,
                                currentPage,
                                pageCount,
                                scale,
                                offsetX,
                                offsetY,
                                listState,
                                sheetMode,
                            ),
                        ),
                        leadingContent = { Icon(Icons.Filled.Bookmark, contentDescription = null) },
                    )
                }
            }
            else -> {
                Text(
                    document.displayName,
                    modifier = Modifier.padding(12.dp),
                    fontWeight = FontWeight.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The TV button is left out entirely when no callback is given, rather than being
                // shown disabled.
                if (onOpenOnTv != null) {
                    IconTextButton(
                        "Open on TV",
                        Icons.Filled.Tv,
                        remember(onOpenOnTv) {
                            {
                                // sheetMode is reset before the callback runs, so the callback
                                // already sees it as null.
                                sheetMode.value = null
                                onOpenOnTv()
                            }
                        },
                    )
                }
                IconTextButton(
                    "Share",
                    Icons.Filled.Share,
                    remember(onShare) {
                        {
                            sheetMode.value = null
                            onShare()
                        }
                    },
                )
                // The print action is not remembered and is built anew on each recomposition;
                // sheetMode is cast so it can be passed as MutableState<Any?>.
                IconTextButton(
                    "Print",
                    Icons.Filled.Print,
                    PrintJobLauncher(sheetMode as MutableState<Any?>, printManager, document, context, 1),
                )
                // Created once with no key, so this action keeps the first sheetMode instance it
                // was given even if a new state object is passed later.
                IconTextButton(
                    "Details",
                    Icons.Filled.Info,
                    remember { SheetStateAction(sheetMode, 22) },
                )
                // The label is read from presentationMode during composition, so it flips between
                // start and stop text whenever that state changes.
                IconTextButton(
                    if (presentationMode.value) "Stop Presentation" else "Presentation Mode",
                    Icons.Filled.Slideshow,
                    remember { PresentationToggleAction(presentationMode, presentationState, sheetMode, 3) },
                )
                // Same pattern as Details: a keyless remember around a SheetStateAction, differing
                // only in the number passed.
                IconTextButton(
                    "Bookmarks",
                    Icons.Filled.Bookmarks,
                    remember { SheetStateAction(sheetMode, 23) },
                )
                // The counter adds 1 to currentPage, so an intValue of 0 with pageCount 12 shows
                // "1 / 12".
                ListItem(
                    headlineContent = { Text("Pages") },
                    supportingContent = { Text("${currentPage.intValue + 1} / ${pageCount.intValue}") },
                    leadingContent = { Icon(Icons.Filled.Description, contentDescription = null) },
                )
            }
        }
        // Added after either branch, giving both tabs the same bottom gap.
        Spacer(Modifier.height(18.dp))
    }
}
