// The editor's labelled icon buttons as the decompiled items call them (the Composer passed in):
// the photo viewer's LabeledOption.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.media.ui.LabeledOption
import w.callComposable

object SpeedSlider {
    @JvmStatic
    fun LabeledTextRow(changed: Int, composer: Composer, label: String, icon: ImageVector, onClick: () -> Unit) {
        composer.callComposable { LabeledOption(icon, label, onClick) }
    }

    /** One slider of the adjustments sheet (AdjustmentsSheet): app.media.ui.SpeedSlider. */
    @JvmStatic
    fun AdjustmentSlider(label: String, value: Float, onValueChange: (Float) -> Unit, composer: Composer, changed: Int) =
        app.media.ui.SpeedSlider(label, value, onValueChange, composer, changed)
}
