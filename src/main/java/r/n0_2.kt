// androidx.compose.foundation.OverscrollEffect under its R8 name: a() = effectModifier.
package r

import androidx.compose.foundation.OverscrollEffect

typealias n0_2 = OverscrollEffect

/** effectModifier. */
fun OverscrollEffect.a(): androidx.compose.ui.Modifier = effectModifier
