/*
 * Adds three filter chips to a lazy list: All, Sent and Received. Each chip shows a count and is
 * marked selected when filterState holds its value. A click writes that chip's filter into the
 * shared state, so only one chip is selected at a time.
 */
package app.transfer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.compose.util.CountBadge

internal class TransferFilterRow(
    private val items: List<*>,
    private val tint: Color,
    private val filterState: MutableState<TransferFilter>,
    private val sentCount: Int,
    private val receivedCount: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val filter = filterState
        val list = items
        val color = tint
        scope.item {
            val size = list.size
            // All counts the whole items list, while Sent and Received use the counts passed in.
            // For example, 10 items with 4 sent and 5 received show 10, 4 and 5.
            val selected = filter.value == TransferFilter.ALL
            // remember keeps one click lambda per item across recompositions, so each chip gets
            // the same instance every time.
            val onClick = remember { { filter.value = TransferFilter.ALL } }
            CountBadge.TransferFilterChip("All", size, selected, color, onClick)
        }
        val sent = sentCount
        scope.item {
            val selected = filter.value == TransferFilter.SENT
            val onClick = remember { { filter.value = TransferFilter.SENT } }
            CountBadge.TransferFilterChip("Sent", sent, selected, color, onClick)
        }
        val received = receivedCount
        scope.item {
            val selected = filter.value == TransferFilter.RECEIVED
            val onClick = remember { { filter.value = TransferFilter.RECEIVED } }
            CountBadge.TransferFilterChip("Received", received, selected, color, onClick)
        }
    }
}
