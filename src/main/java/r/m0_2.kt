// androidx.compose.foundation.OverscrollConfiguration_androidKt under its R8 name: a = LocalOverscrollConfiguration.
package r

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The opt-in is needed because LocalOverscrollConfiguration is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
object m0_2 {
    /**
     * This holds the composition local itself, not a value: its current value is read within
     * composition and may be null.
     */
    @JvmField val a: ProvidableCompositionLocal<OverscrollConfiguration?> = LocalOverscrollConfiguration
}
