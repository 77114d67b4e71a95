// androidx.compose.material.icons getters the PDF toolbar imports from the package as top-level
// properties (Icons.AutoMirrored.Filled.ArrowBack, Icons.Filled.FullscreenExit), and the cached backing
// field that the app's inlined Filled.CloudDone builder fills.
package app.pdfkit.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.ui.graphics.vector.ImageVector

/** "Back". */
val arrowBackIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

/** "Exit" (leave full screen). */
val fullscreenExitIcon: ImageVector get() = Icons.Filled.FullscreenExit

/** Cache of the Filled.CloudDone vector built in ToolbarActions. */
var cachedIconF: ImageVector? = null
