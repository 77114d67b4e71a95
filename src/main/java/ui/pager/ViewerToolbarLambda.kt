/*
 * Stores one toolbar control's title, icon, click callback and change bits, and on each invocation
 * renders a button, a labeled row or a labeled option, chosen by variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.pager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.media.ui.LabeledOption
import app.media.ui.LabeledTextRow
import app.pdfkit.ui.IconTextButton
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes one of the toolbar controls, picked by variant.
internal class ViewerToolbarLambda(
    private val viewerState: ImageVector,
    private val title: String,
    private val callbacks: () -> Unit,
    private val changedBits: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The four-argument form fixes variant 0, which renders IconTextButton.
     */
    constructor(changedBits: Int, title: String, viewerState: ImageVector, callbacks: () -> Unit) : this(viewerState, title, callbacks, changedBits, 0)

    /**
     * The incoming changed value is unused. The stored bits, with bit 0 set, go through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> IconTextButton(updateChangedFlags(changedBits or 1), composer, title, viewerState, callbacks)
            1 -> LabeledTextRow(updateChangedFlags(changedBits or 1), composer, title, viewerState, callbacks)
            else -> LabeledOption(updateChangedFlags(changedBits or 1), composer, title, viewerState, callbacks)
        }
    }
}
