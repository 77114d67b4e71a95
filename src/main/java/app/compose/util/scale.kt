// Maps androidx.compose.ui.draw.ScaleKt's Modifier.scale(scale) (as U0.d_2.m0) under the path
// app.compose.util.scale.
package app.compose.util

import androidx.compose.ui.Modifier

fun Modifier.scale(scale: Float): Modifier = U0.d_2.m0(this, scale)
