// androidx.compose.material3.CardDefaults.cardColors(containerColor) under the name app.ui.cardColors.
package app.ui

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only containerColor is set; the remaining card colours come from CardDefaults' defaults for the
 * current theme.
 */
@Composable
fun cardColors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)
