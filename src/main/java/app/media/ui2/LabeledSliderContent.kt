/*
 * Forwards its icon, size, label and modifier unchanged to StatusLabel, adding no layout or state
 * of its own.
 */
package app.media.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.helpers.StatusLabel

@Composable
fun LabeledSliderContent(icon: ImageVector, size: Float, label: String, modifier: Modifier) {
  StatusLabel(icon, size, label, modifier)
}
