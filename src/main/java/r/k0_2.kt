// An R8-merged holder in androidx.compose.foundation (R8 name r.k0_2); its field y is the overscroll
// effect that does nothing (NoOpOverscrollEffect), used where no overscroll configuration is provided.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r

import androidx.compose.foundation.NoOpOverscrollEffect
import androidx.compose.foundation.OverscrollEffect

object k0_2 {
    @JvmField val y: OverscrollEffect = NoOpOverscrollEffect
}
