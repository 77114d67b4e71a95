/*
 * Captures an InlineAdsInList call, including the list index, and replays it when invoked with a
 * Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import ads.ui.InlineAdsInList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class InlineAdsInListLambda(
    val platform: DeviceType,
    val screen: DeviceScreen,
    val index: Int,
    val modifier: Modifier,
    val adState: AdUiState,
    val changed: Int,
    val changed2: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed gets its lowest bit set before updateChangedFlags, changed2 passes through as it
        // is, and the incoming changedFlags is not read.
        InlineAdsInList(platform, screen, index, modifier, adState, composer, updateChangedFlags(changed or 1), changed2)
    }
}
