/*
 * Wraps a TransferFile row or card as a Composer lambda. State 0 draws TransferFileRow and any
 * other value draws TransferFileCard, both with the same file, tint and retry callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

class TransferActionLambda(
    private val transfer: TransferFile,
    private val tint: Color,
    private val onRetryTransfer: () -> Unit,
    private val changedFlags: Int,
    private val state: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        if (state == 0) {
            // The stored changedFlags with bit 0 forced on replaces the flags passed to invoke.
            val changed = updateChangedFlags(changedFlags or 1)
            TransferFileRow(transfer, tint, onRetryTransfer, composer, changed)
        } else {
            TransferFileCard(transfer, tint, onRetryTransfer, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
