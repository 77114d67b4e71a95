/*
 * Stores the screen's items, device state, tint, three filter actions and a flag int. On invoke it
 * passes them, with the composer, to CountBadge.TransferScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transfer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.compose.util.CountBadge

internal class TransferScreenContent(
    private val items: List<*>,
    private val device: TvPlaybackState?,
    private val tint: Color,
    private val receivedFilter: FilterAction,
    private val sentFilter: FilterAction,
    private val selectedFilter: FilterSelectAction,
    private val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Forces the lowest bit on in the stored flags. The incoming changed value is ignored.
        val bits = updateChangedFlags(changedBits or 1)
        CountBadge.TransferScreen(
            items,
            device,
            tint,
            receivedFilter,
            sentFilter,
            selectedFilter,
            composer,
            bits,
        )
    }
}
