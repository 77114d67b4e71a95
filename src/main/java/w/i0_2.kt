// androidx.compose.foundation.layout.RowScopeInstance under its R8 name (weight is RowScope.a in h0_2.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object i0_2 {
    /** The RowScope a Row hands to its content. */
    @JvmField
    val a: RowScope = RowScopeInstance
}
