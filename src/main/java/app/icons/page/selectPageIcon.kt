// Maps the material icon Icons.Filled.CheckBox (androidx.compose.material.icons) under an invented name,
// chosen from the label ("Select Page") beside its use.
package app.icons.page

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.ui.graphics.vector.ImageVector

fun selectPageIcon(): ImageVector = Icons.Filled.CheckBox
