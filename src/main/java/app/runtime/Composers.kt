// Maps androidx.compose.runtime.Composer.Companion.Empty under the invented holder name
// app.runtime.Composers.
package app.runtime

import O.ComposerSentinels

object Composers {
    @JvmField
    val empty: Any = ComposerSentinels.Empty
}
