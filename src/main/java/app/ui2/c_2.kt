// The package's composable singletons under their R8 name, as the document access card
// (PermissionComposables kind 0) uses them: s the icon in its round badge, t its button's content.
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val s: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(documentIcon(), null, Modifier.size(40.dp), tint = MaterialTheme.colorScheme.primary)
        }
    }

    /** "Allow access & scan PDFs" (ActionButtons' own). */
    @JvmField
    val t: @Composable RowScope.() -> Unit = { with(ActionButtons.SCAN_PDFS_WITH_ICON) { invoke() } }
}
