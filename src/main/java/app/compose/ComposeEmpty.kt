// Maps androidx.compose.runtime.Composer.Companion.Empty (the not-yet-remembered slot marker) under
// the invented holder name ComposeEmpty.
package app.compose

import O.ComposerSentinels

object ComposeEmpty {
    @JvmField
    val value: Any = ComposerSentinels.Empty

    @JvmField
    val instance: Any = ComposerSentinels.Empty

    @JvmField
    val a: Any = ComposerSentinels.Empty

    @JvmField
    val EMPTY: Any = ComposerSentinels.Empty
}
