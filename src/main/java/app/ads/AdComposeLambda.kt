/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer,
 * so one object can restart either a bottom ad or a watch-history row. The first constructor
 * captures ad arguments plus a flags selector. The second captures a watch-history item and fixes
 * flags at 4. invoke switches on flags and casts each Any? field back to the type the chosen
 * composable expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads

import ads.ui.BottomBannerAd
import ads.ui.NativeBottomAd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.media.ui2.showWatchHistoryItem
import com.example.domain.model.WatchHistory
import kotlin.jvm.internal.Lambda

class AdComposeLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    constructor(platform: DeviceType, screen: DeviceScreen, modifier: Modifier, contentColor: Float, adState: AdUiState, changed: Int, flags: Int) : super(2) {
        this.platform = platform
        this.screen = screen
        this.modifier = modifier
        this.contentColor = contentColor
        this.adState = adState
        this.changed = changed
        this.flags = flags
    }

    /**
     * Here the fields named for ad arguments carry watch-history values: platform holds the item,
     * screen the artwork, and modifier and adState the two callbacks.
     */
    constructor(item: WatchHistory?, artwork: String?, aspectRatio: Float, contentDescription: () -> Unit, modifier: () -> Unit, changed: Int) : super(2) {
        flags = 4
        platform = item
        screen = artwork
        contentColor = aspectRatio
        this.modifier = contentDescription
        adState = modifier
        this.changed = changed
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Flags 0 and 1 render BottomBannerAd, 2 and 3 render NativeBottomAd, and any other value
        // renders the watch-history item; each passes the saved changed mask with its lowest bit
        // set.
        when (flags) {
            0 -> BottomBannerAd(platform as DeviceType, screen as DeviceScreen, modifier as Modifier, contentColor, adState as AdUiState, composer, updateChangedFlags(changed or 1))
            1 -> BottomBannerAd(platform as DeviceType, screen as DeviceScreen, modifier as Modifier, contentColor, adState as AdUiState, composer, updateChangedFlags(changed or 1))
            2 -> NativeBottomAd(platform as DeviceType, screen as DeviceScreen, modifier as Modifier, contentColor, adState as AdUiState, composer, updateChangedFlags(changed or 1))
            3 -> NativeBottomAd(platform as DeviceType, screen as DeviceScreen, modifier as Modifier, contentColor, adState as AdUiState, composer, updateChangedFlags(changed or 1))
            else -> showWatchHistoryItem(platform as WatchHistory, screen as String?, contentColor, modifier as () -> Unit, adState as () -> Unit, composer, updateChangedFlags(changed or 1))
        }
    }

    val flags: Int
    val adState: Any?

    val screen: Any?
    val contentColor: Float

    val changed: Int

    val modifier: Any?

    val platform: Any?
}
