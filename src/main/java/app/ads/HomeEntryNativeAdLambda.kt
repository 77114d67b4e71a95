/*
 * Replays a HomeEntryNativeAd call with the captured enabled flag and owner, and always passes
 * updateChangedFlags(1) whatever changed and variant were given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package app.ads

import ads.ui.HomeEntryNativeAd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.main.MainActivityAction
import kotlin.jvm.internal.Lambda

class HomeEntryNativeAdLambda(
    val enabled: Boolean,
    val owner: MainActivityAction,
    changed: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        HomeEntryNativeAd(enabled, owner, composer, updateChangedFlags(1))
    }
}
