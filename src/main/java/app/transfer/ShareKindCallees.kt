// Callees of SettingsSectionLambda's share kinds (0, the transfer history, and 1, the file selection).
// No file builds those kinds (only SyncStatusContent builds its kind 2, the feature visibility grid),
// and no other file names these callees: what they do is not known, and they do nothing.
package app.transfer

import android.content.Context
import app.remote.MediaViewModel

/** The history's and the selection's item actions (SettingsSectionLambda kinds 0 and 1, as its kinds 1 and 2). */
class HistoryItemAction(
    private val context: Context,
    private val viewModel: MediaViewModel,
    private val repository: O2.S_2,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {}
}

/** The file selection's two picker buttons (kinds 0 and 1) over the picker's launcher. */
class PickerActionLambda(private val context: Context, private val launcher: b3.a_2, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The file selection's files and filter, which the share state does not hold: none. */
val BraroMexUiState.files: List<BraroMexSelectableFile> get() = emptyList()
val BraroMexUiState.filter: String? get() = null
