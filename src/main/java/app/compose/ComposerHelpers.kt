// Maps androidx.compose.runtime's updateChangedFlags (RecomposeScopeImplKt) under the invented holder
// name ComposerHelpers.
package app.compose

import O.d_2

object ComposerHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d_2.f0(flags)
}
