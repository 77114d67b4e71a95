// Maps androidx.compose.ui.semantics.SemanticsProperties (declaration order): i = Disabled.
package G0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object q_2 {
    @JvmField val i: SemanticsPropertyKey<Unit> = SemanticsProperties.Disabled
}
