/*
 * Captures the arguments of a BottomAdSection call and repeats that call when invoked with a
 * Composer, passing changed with its lowest bit set and changed2 unchanged; the incoming
 * changedFlags argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import ads.ui.BottomAdSection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class BottomAdSectionLambda(
    val platform: DeviceType,
    val screen: DeviceScreen,
    val modifier: Modifier,
    val adState: AdUiState,
    val changed: Int,
    val changed2: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        BottomAdSection(platform, screen, modifier, adState, composer, updateChangedFlags(changed or 1), changed2)
    }
}
