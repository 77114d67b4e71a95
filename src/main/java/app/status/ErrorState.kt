package app.status

import androidx.compose.runtime.MutableState
import app.transfer.BraroMexUiState
import app.transfer.ConnectionState
import app.transfer.ShareSection
import kotlinx.coroutines.flow.StateFlow

/**
 * An action over a subject and a state, by kind. The tree builds kind 14 in SyncStatusContent's
 * connected card (branch 0), where it is the card's Send Files: with the share state's link
 * CONNECTED it opens the file selection section. Kinds 16, 28 and 29 (the playlist rows, the editor's
 * tools) are built by files still left out.
 */
class ErrorState(private val subject: Any?, private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 14 && ((subject as StateFlow<*>).value as BraroMexUiState).connection == ConnectionState.CONNECTED) {
            (state as MutableState<Any?>).value = ShareSection.SELECT_FILES
        }
    }
}
