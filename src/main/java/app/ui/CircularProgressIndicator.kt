// androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator (indeterminate) under the
// name app.ui.CircularProgressIndicator.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Shows material3's indeterminate spinning indicator, setting only the stroke width and leaving
 * the color and the other settings at the library defaults.
 */
@Composable
fun CircularProgressIndicator(strokeWidth: Dp) =
    androidx.compose.material3.CircularProgressIndicator(strokeWidth = strokeWidth)
