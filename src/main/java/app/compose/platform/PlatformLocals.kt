// Maps androidx.compose.ui.platform.CompositionLocalsKt.LocalViewConfiguration (the local the legacy
// text input request reads through its node) under the invented holder name PlatformLocals: keyboardLocal.
package app.compose.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

object PlatformLocals {
    @JvmField
    val keyboardLocal: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
