/*
 * Shows a scrollable list of actions for one document, under a single-line name header. Every row
 * handler first sets dismissState to true. It then either acts directly (open, favourite query,
 * share, print, TV) or raises one of the caller's MutableState flags so the caller can run the
 * matching flow. Rename, Move and Delete are passed enabled = canWrite with a hint. Print and Open
 * on TV are composed only when their conditions hold.
 */
package app.ui2

import android.content.Context
import android.print.PrintManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DriveFileMove
import androidx.compose.material.icons.filled.DriveFileRenameOutline
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.documents.DocumentActions
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.documents.DocumentType
import app.documents2.IconLabelRow
import app.ui.ApplyObserver
import app.ui.PermissionLauncher
import app.ui.Open
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DocumentActionsSheet(
    item: DocumentItem,
    tint: Color,
    dismissState: MutableState<Boolean>,
    sheetState: MutableState<Boolean>,
    scope: CoroutineScope,
    destination: DocumentRepository,
    onRename: MutableState<Boolean>,
    onRenameReadOnly: MutableState<Boolean>,
    canMove: Boolean,
    moveLauncher: PermissionLauncher,
    onMove: MutableState<Boolean>,
    provider: DocumentActions,
    context: Context,
    printManager: PrintManager,
    canOpenOnTv: Boolean,
    tvReady: Boolean,
    tvAddress: String,
    tvCallback: (DocumentItem) -> Unit,
    onFileDetails: MutableState<Boolean>,
    deleteLauncher: ApplyObserver,
    onDelete: MutableState<Boolean>
) {
    // Height is capped at 620dp and the column scrolls, so every row stays reachable inside that
    // limit.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 620.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Single-line document name header
        Text(
            text = item.displayName,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        IconLabelRow(
            "Open", n4.d_2.l(),
            tint
        ) {
            // Dismisses first, then hands off to the item's own open action.
            dismissState.value = true; item.documentActionOpenFile()
        }
        IconLabelRow(
            if (item.isFavorite) "Remove from Favorites" else "Add to Favorites",
            if (item.isFavorite) z4.b_2.v() else y6.a_2.n(),
            tint
        ) {
            // Launches destination.runQuery with the item id in the caller's scope. Nothing here
            // changes isFavorite, so the label and icon update only when the item passed in
            // changes.
            dismissState.value = true; scope.launch { destination.runQuery(item.id) }
        }
        IconLabelRow(
            "Rename", Icons.Filled.DriveFileRenameOutline,
            tint,
            enabled = item.metadata.canWrite, disabledHint = "Read-only provider"
        ) {
            // A writable provider raises onRename; otherwise onRenameReadOnly is raised instead.
            dismissState.value =
                true; if (item.metadata.canWrite) onRename.value =
            true else onRenameReadOnly.value = true
        }
        IconLabelRow(
            "Move", Icons.Filled.DriveFileMove,
            tint,
            enabled = item.metadata.canWrite, disabledHint = "Copy is available"
        ) {
            // The launcher runs only when the item is writable and canMove is true, and onMove is
            // raised in its callback. In every other case onMove is raised immediately.
            dismissState.value =
                true; if (item.metadata.canWrite && canMove) moveLauncher.Open {
            onMove.value =
                true
        } else onMove.value = true
        }
        IconLabelRow(
            "Copy", z4.b_2.t(), tint
        ) {
            // Shares moveLauncher and onMove with Move but checks only canMove, not write access.
            dismissState.value = true; if (canMove) moveLauncher.Open { onMove.value = true } else onMove.value = true
        }
        IconLabelRow(
            "Share", a8.b_2.v(), tint
        ) {
            // Sharing is handed entirely to provider.share with the item.
            dismissState.value = true; provider.share(item)
        }
        // Shown only for PDF items. A tap passes the item and printManager to
        // context.launchPdfDocumentPrintJob.
        if (item.type == DocumentType.PDF) {
            IconLabelRow("Print", Z4.l0_2.s(), tint) {
                dismissState.value = true
                context.launchPdfDocumentPrintJob(item, printManager)
            }
        }
        // Shown only when app.documents2.canOpenOnTv accepts the flag, readiness, address and item
        // together. A tap passes the item to tvCallback.
        if (app.documents2.canOpenOnTv(canOpenOnTv, tvReady, tvAddress, item)) {
            IconLabelRow(
                "Open on TV",
                r0.d_2.E(),
                tint
            ) {
                dismissState.value =
                    true; tvCallback(item)
            }
        }
        // Only raises onFileDetails; showing the details is left to whoever observes that flag.
        IconLabelRow("File Details", a.a_2.q(), tint) {
            dismissState.value = true; onFileDetails.value = true
        }
        // Tinted with the theme's error colour instead of the tint parameter.
        IconLabelRow(
            "Delete", a8.b_2.o(), MaterialTheme.colorScheme.error,
            enabled = item.metadata.canWrite, disabledHint = "Read-only provider"
        ) {
            // When canWrite is false, the handler only dismisses. Otherwise deleteLauncher.Open
            // runs, and onDelete is raised inside its callback.
            dismissState.value =
                true; if (item.metadata.canWrite) deleteLauncher.Open { onDelete.value = true }
        }
        // Fixed 18dp gap after the last row.
        Spacer(Modifier.height(18.dp))
    }
}
