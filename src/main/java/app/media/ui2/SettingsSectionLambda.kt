/*
 * Re-invokes CoroutineUtils.SettingsSection with the captured value, enabled flag, title, change
 * callback, style, two section items and two options when recomposed. Neither the flags passed to
 * invoke nor any stored flags influence the call, which always sends the same updated constant.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposerUtils
import app.compose.util.CoroutineUtils
import app.settings.SettingOption
import app.style.SectionStyle

class SettingsSectionLambda(
    private val value: Long,
    private val enabled: Boolean,
    private val title: String,
    private val onValueChange: (Long) -> Unit,
    private val style: SectionStyle,
    private val firstItem: SectionItem,
    private val secondItem: SectionItem,
    private val firstOption: SettingOption,
    private val secondOption: SettingOption,
    changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Recomposition always passes fixed flags; changedFlags is not used
        CoroutineUtils.SettingsSection(
            value, enabled, title, onValueChange, style, firstItem, secondItem, firstOption, secondOption,
            composer,
            ComposerUtils.updateChangedFlags(3073)
        )
    }
}
