/*
 * Composes a SettingsRow with the stored arguments. The change mask it passes is flags with its
 * lowest bit set, run through updateChangedFlags, and count goes last.
 */
package app.media.ui2

import app.compose.Composer
import app.compose.ComposerUtils
import androidx.compose.ui.Modifier
import app.settings.SettingsRow

class SettingsRowContent(
    private val isNavigating: Boolean,
    private val onToggle: () -> Unit,
    private val state: Modifier,
    private val iconStyle: IconStyle,
    private val timeoutMillis: Long,
    private val flags: Int,
    private val count: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        SettingsRow(isNavigating, onToggle, state, iconStyle, timeoutMillis, composer, ComposerUtils.updateChangedFlags(flags or 1), count)
    }
}
