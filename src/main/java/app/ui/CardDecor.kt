// Library members of the holder app.ui.CardDecor: wordIcon is the androidx.compose.material.icons
// getter Icons.AutoMirrored.Filled.Article ("WORD" documents). itemFrame is the app's own (the
// inline ad slot of the library grid).
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ads.ui.InlineAdsInList
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ui2.theme.FormFactor

object CardDecor {
    @JvmStatic fun wordIcon(): ImageVector = Icons.AutoMirrored.Filled.Article

    /** InlineAdsInList: the inline ad slot before grid item [index]. */
    @JvmStatic
    fun itemFrame(
        platform: FormFactor,
        screen: DeviceScreen,
        index: Int,
        modifier: Modifier?,
        adState: AdUiState?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = InlineAdsInList(platform, screen, index, modifier, adState, composer, changed, default)
}
