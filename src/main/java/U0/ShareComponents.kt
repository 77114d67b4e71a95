// App code under an invented holder in U0: CategoryRow is the share route's disconnect dialog
// (app.transfer.DisconnectDialog), as FileItemContent's kind 3, its restart lambda, calls it.
package U0

import androidx.compose.runtime.Composer
import w.callComposable
import w.rawColor

object ShareComponents {
    @JvmStatic
    fun CategoryRow(hasActiveTransfers: Boolean, color: Long, onDismiss: () -> Unit, onConfirm: app.transfer.DisconnectShareAction, composer: Composer, changed: Int) =
        composer.callComposable { app.transfer.DisconnectDialog(rawColor(color), hasActiveTransfers, onDismiss, onConfirm) }
}
