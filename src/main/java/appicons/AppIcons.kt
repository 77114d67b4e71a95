// An R8-merged holder: androidx.compose.material.icons getters, chosen from the labels and content
// descriptions beside each use; its logoPainter is the app's own (app.util.AppIcons).
package appicons

import androidx.compose.material.icons.Icons
import w.callComposable
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    /** The more button. */
    @JvmStatic fun moreIcon(): ImageVector = Icons.Filled.MoreVert

    /** The red prompt of the permanent delete. */
    @JvmStatic fun redActionIcon(): ImageVector = Icons.Filled.DeleteForever

    /** The app's logo (app.util.AppIcons.logoPainter), for callers that pass the composer. */
    @JvmStatic fun logoPainter(composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter =
        composer.callComposable { app.util.AppIcons.logoPainter() }
}
