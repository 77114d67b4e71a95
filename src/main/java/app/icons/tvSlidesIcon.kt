// Maps the material icon Icons.Filled.Slideshow (androidx.compose.material.icons) under an invented name,
// chosen from the label ("TV Slides") beside its use.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Slideshow
import androidx.compose.ui.graphics.vector.ImageVector

val tvSlidesIcon: ImageVector get() = Icons.Filled.Slideshow
