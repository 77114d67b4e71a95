// Maps androidx.compose.runtime.Composer.Companion under its partly restored name O.ComposerSentinels.
package O

import androidx.compose.runtime.Composer

object ComposerSentinels {
    @JvmField
    val Empty: Any = Composer.Empty
}
