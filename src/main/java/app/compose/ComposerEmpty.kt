// Maps androidx.compose.runtime.Composer.Companion.Empty under the invented holder name ComposerEmpty.
package app.compose

import O.ComposerSentinels

object ComposerEmpty {
    @JvmField
    val empty: Any = ComposerSentinels.Empty
}
