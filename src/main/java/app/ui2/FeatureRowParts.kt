// The pieces of the first commit's tool row ContinueWatchingRow that live in app.ui2, written from
// its calls: its first item and its "N selected" label, whose colour arrives as a raw Long.
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.compose.util.ToolItem
import w.rawColor

/** The row's first tool: Cancel ends the selection ([onClick]). */
@Composable
internal fun PermissionFlow(tint: Long, onClick: () -> Unit) = ToolItem("Cancel", Icons.Filled.Close, true, rawColor(tint), onClick)

/** The row's "N selected" label, TransferListItems' chip-sized variant 1. */
@Composable
internal fun LazyItemScope.TransferListItems(count: Int, color: Long) = TransferListItems(count, rawColor(color), 1).invoke(this)
