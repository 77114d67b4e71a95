/*
 * Holds every argument of one DocumentsScreen call so the call can be run again as a composable
 * lambda; invoke forwards them in the same order with the given composer and with flags from
 * ComposerUtils.updateChangedFlags(1).
 */
package app.ui2

import app.compose.Composer
import app.compose.ComposerUtils
import app.documents2.DocumentsScreenKt

class TransferActionLambda(
    val timeoutMillis: Long,
    val onAction: () -> Unit,
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val compact: Boolean,
    val onDismiss: (Int) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p: Composer, i: Int) {
        val changed: Int = ComposerUtils.updateChangedFlags(1)
        DocumentsScreenKt.DocumentsScreen(timeoutMillis, onAction, enabled, title, subtitle, compact, onDismiss, onConfirm, onCancel, p, changed)
    }
}
