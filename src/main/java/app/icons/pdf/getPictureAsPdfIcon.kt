// Maps the material icon Icons.Filled.PictureAsPdf (androidx.compose.material.icons) under an invented name,
// chosen from its use (a PDF document).
package app.icons.pdf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.ui.graphics.vector.ImageVector

fun getPictureAsPdfIcon(): ImageVector = Icons.Filled.PictureAsPdf
