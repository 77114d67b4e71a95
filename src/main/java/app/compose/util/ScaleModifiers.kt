// Maps androidx.compose.ui.draw.ScaleKt's Modifier.scale(scale) (as U0.d_2.m0) under the invented holder
// name ScaleModifiers.
package app.compose.util

import androidx.compose.ui.Modifier

object ScaleModifiers {
    @JvmStatic
    fun scale(modifier: Modifier, scale: Float): Modifier = U0.d_2.m0(modifier, scale)
}
