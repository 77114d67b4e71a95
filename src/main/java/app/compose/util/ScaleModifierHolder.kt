// Maps androidx.compose.ui.draw.ScaleKt's Modifier.scale(scale) (as U0.d_2.m0) under the invented holder
// name ScaleModifierHolder: m0.
package app.compose.util

import androidx.compose.ui.Modifier

object ScaleModifierHolder {
    @JvmStatic
    fun m0(modifier: Modifier, scale: Float): Modifier = U0.d_2.m0(modifier, scale)
}
