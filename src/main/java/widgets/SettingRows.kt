// The editor's labelled icon buttons under the name widgets.SettingRows (ComposeLambdaHolder's brush
// row): row is SpeedSlider.LabeledTextRow, the photo viewer's LabeledOption.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object SettingRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun row(changed: Int, composer: Composer, label: String, icon: ImageVector, onClick: Function0<*>) =
        SpeedSlider.LabeledTextRow(changed, composer, label, icon, onClick as () -> Unit)
}
