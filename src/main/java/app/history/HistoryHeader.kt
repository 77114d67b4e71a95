package app.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.transfer.BraroMexUiState
import app.transfer.ShareCard
import app.transfer.TransferHeaderContent2
import w.callComposable
import w.rawColor

/**
 * PlaybackContent's history tab header (mode 1): the transfers' summary card over the share state's
 * batches (their count, sent and received, and overall progress).
 */
class HistoryHeader(private val color: Long, private val uiState: MutableState<*>, private val mode: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) = p2.callComposable {
        val transfers = (uiState.value as BraroMexUiState).transfers
        ShareCard { TransferHeaderContent2(rawColor(color), transfers)() }
    }
}
