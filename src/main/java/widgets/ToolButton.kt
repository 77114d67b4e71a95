// The editor's labelled tool button under the name the story tools call it: the photo viewer's
// LabeledOption (its icon over its label).
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.media.ui.LabeledOption

@Composable
fun ToolButton(label: String, icon: ImageVector, onClick: () -> Unit) = LabeledOption(icon, label, onClick)
