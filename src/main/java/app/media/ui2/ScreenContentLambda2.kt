/*
 * Composes a LabeledSlider with the stored title, font size, range, subtitle and callback. The
 * change mask it passes is always updateChangedFlags(7).
 */
package app.media.ui2

import app.compose.Composer
import app.compose.ComposerUtils
import app.media.ui.LabeledSlider
import app.slider.SliderRange

class ScreenContentLambda2(
    private val title: String,
    private val fontSize: Float,
    private val content: SliderRange,
    private val subtitle: String,
    private val callback: (String) -> Unit,
    flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        LabeledSlider(title, fontSize, content, subtitle, callback, composer, ComposerUtils.updateChangedFlags(7))
    }
}
