/*
 * Captures the arguments of an InlineAdSection call and replays that call when invoked with a
 * Composer, without reading the incoming changedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import ads.ui.InlineAdSection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class InlineAdSectionLambda(
    val platform: DeviceType,
    val screen: DeviceScreen,
    val modifier: Modifier,
    val enabled: Boolean,
    val adState: AdUiState,
    val width: Float,
    val height: Float,
    val changed: Int,
    val flags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The saved changed mask gets its lowest bit set and fills the changed slot, while flags
        // passes unchanged in the final slot.
        InlineAdSection(platform, screen, modifier, enabled, adState, width, height, composer, updateChangedFlags(changed or 1), flags)
    }
}
