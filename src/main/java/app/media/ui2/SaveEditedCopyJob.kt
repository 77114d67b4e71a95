/*
 * Exports the edited image on the IO dispatcher by handing every edit state to
 * BitmapExportCoroutine. Back on the caller's context, it clears the saving flag and reports the
 * outcome. A success leaves edit mode and shows a toast naming the destination folder. A failure
 * shows the exception's message, or a fallback text when that message is null.
 */
package app.media.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils
import app.remote.MediaViewModel
import com.example.domain.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveEditedCopyJob(
    private val context: Context,
    private val item: MediaItem,
    private val list: List<*>,
    private val cropX: MutableFloatState,
    private val cropY: MutableFloatState,
    private val editing: MutableState<Boolean>,
    private val saving: MutableState<Boolean>,
    private val sheet: MutableIntState,
    private val cropWidth: MutableFloatState,
    private val cropHeight: MutableFloatState,
    private val rotation: MutableFloatState,
    private val brightness: MutableFloatState,
    private val contrast: MutableFloatState,
    private val filter: MutableFloatState,
    private val flipped: MutableFloatState,
    private val warmth: MutableIntState,
    private val saturation: MutableState<Boolean>,
    private val sharpness: MutableFloatState,
    private val grain: MutableFloatState,
    private val overlay: MutableFloatState,
    private val error: MutableFloatState,
    private val saving2: MutableState<Boolean>,
    private val onPlayerState: MutableFloatState,
    private val onSaveState: MutableState<*>,
    private val isSaving: MutableState<Boolean>,
    private val repository: MediaViewModel,
    private val keepOriginal: Boolean,
    private val showResult: MutableState<Boolean>,
    private val showError: MutableState<Any?>,
) {
    suspend fun run() {
        // withContext suspends until the export returns a Result, so every state change below
        // happens after the export work ends and runs back on the caller's context.
        val result: Result<Uri> = withContext(Dispatchers.IO) {
            BitmapExportCoroutine(
                context, item, list, cropX, cropY, editing, saving, sheet,
                cropWidth, cropHeight, rotation, brightness, contrast, filter, flipped,
                warmth, saturation, sharpness, grain, overlay, error, saving2,
                onPlayerState, onSaveState,
            ).run()
        }
        // Cleared for both outcomes and before any toast, as long as the export returned a Result
        // rather than throwing.
        isSaving.value = false
        if (result.isSuccess) {
            repository.setEditMode(false)
            MediaUiUtils.showToast(context, "Edited copy saved in Pictures/Snapframe")
            // With keepOriginal set, a successful save also hides the result view and clears any
            // shown error.
            if (keepOriginal) {
                showResult.value = false
                showError.value = null
            }
        }
        // Checked separately from isSuccess, but a Result is either a success or a failure, so
        // exactly one of the two toasts is shown.
        val e = result.exceptionOrNull()
        if (e != null) {
            val message = e.message
            MediaUiUtils.showToast(context, message ?: "Unable to save edited copy")
        }
    }
}
