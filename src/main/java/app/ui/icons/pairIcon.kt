// androidx.compose.material.icons getter under the name app.ui.icons.pairIcon: Icons.Filled.Pin, the
// "Pair with code" card's icon.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pin
import androidx.compose.ui.graphics.vector.ImageVector

fun pairIcon(): ImageVector = Icons.Filled.Pin
