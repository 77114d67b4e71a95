/*
 * Builds a click action that, only when enabled is false, clears an error state, records the
 * document with a flag and launches the permission controller with the document's display name.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.documents.DocumentItem
import app.permission.PermissionLauncher

class ToggleStateAction(
    private val enabled: Boolean,
    private val document: DocumentItem,
    private val controller: PermissionLauncher,
    private val errorState: MutableState<Any?>,
    private val stateHolder: MutableState<Pair<DocumentItem, Boolean>?>,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                if (!enabled) {
                    errorState.value = null
                    stateHolder.value = Pair(document, true)
                    controller.launch(document.displayName)
                }
            }

            else -> {
                if (!enabled) {
                    errorState.value = null
                    // Mode 0 stores true as the pair's flag and any other mode stores false; the
                    // rest of both branches is identical.
                    stateHolder.value = Pair(document, false)
                    controller.launch(document.displayName)
                }
            }
        }
    }
}
