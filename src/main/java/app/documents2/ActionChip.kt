package app.documents2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.telrovik.ui.SectionTitle
import app.telrovik.ui.TvChip
import w.callComposable

/** The TV section's chip and section title, as its pieces call them with the composer. */
object ActionChip {
    @JvmStatic
    fun actionChip(deviceName: String, connected: Boolean, title: String, color: Long, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.callComposable { TvChip(deviceName, connected, title, color, onClick, modifier ?: Modifier) }

    @JvmStatic
    fun sectionHeader(title: String, color: Long, composer: Composer, changed: Int) = composer.callComposable { SectionTitle(title, color) }
}
