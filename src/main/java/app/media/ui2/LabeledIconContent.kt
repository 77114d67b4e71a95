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
     * Forwards label, size and onClick to SpeedSlider; changedBits and the composer are not passed
     * on.
     */
    override fun invoke(composer: Composer, unused: Int): Unit =
        SpeedSlider(
            label,
            size,
            onClick,
        )
}
