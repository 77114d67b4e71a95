// The R8 file facade PdfToolScreenKt, merged with library helpers: its library member is the
// androidx.compose.material.icons getter Icons.AutoMirrored.Filled.ArrowBack ("Back"). The viewer's
// state helpers of the facade are the app's own code.
package app.pdfkit.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object PdfToolScreenKt {
    /** "Back", "Back to Home". */
    @JvmStatic fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
