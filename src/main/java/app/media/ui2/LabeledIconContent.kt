package app.media.ui2

import androidx.compose.runtime.Composer
import app.media.ui.SpeedSlider

class LabeledIconContent(
    private val label: String,
    private val size: Float,
    private val onClick: (Float) -> Unit,
    private val changedBits: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Calls SpeedSlider again with label, size and onClick, on the composer, with changedBits.
     */
    override fun invoke(composer: Composer, unused: Int): Unit =
        SpeedSlider(
            label,
            size,
            onClick,
            composer,
            changedBits or 1,
        )
}
