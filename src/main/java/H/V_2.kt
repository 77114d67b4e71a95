// androidx.compose.foundation.text.selection.SelectionMagnifierKt under its R8 name: a = MagnifierSpringSpec.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.text.selection.MagnifierSpringSpec

object V_2 {
    @JvmField val a: SpringSpec<*> = MagnifierSpringSpec
}
