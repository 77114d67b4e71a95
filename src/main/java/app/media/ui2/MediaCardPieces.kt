// The pieces of MediaCardContent, the TV's red confirm card of the Documents section's "Clear saved
// PDFs" dialog: its click (AdjustmentCallback), its focus listener (ClickCallback) and its label
// (ColorFilter2.content).
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.lambda.ComposableLambda
import app.documents.DocumentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Deletes the PDFs the TV saved from its phone (downloadDocument's tv_document_viewer), rescans the
 * library, forgets the chosen entry, closes the dialog ([visibleState]) and then runs [onCleared].
 * The download handlers are the TV's (pause, start); clearing leaves running downloads alone.
 */
class AdjustmentCallback(
    private val pauseHandler: MediaActionHandler,
    private val startHandler: MediaActionHandler,
    private val scope: CoroutineScope,
    private val onCleared: () -> Unit,
    private val selectedState: MutableState<DocumentRepository?>,
    private val highlightState: MutableState<Boolean?>,
    private val repository: DocumentRepository,
    private val context: Context,
    private val pressedState: MutableState<Boolean?>,
    private val enabledState: MutableState<*>,
    private val visibleState: MutableState<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            withContext(Dispatchers.IO) {
                File(context.cacheDir, "tv_document_viewer").listFiles()?.forEach { it.delete() }
            }
            repository.refresh(true)
            selectedState.value = null
            visibleState.value = false
            onCleared()
        }
    }
}

/** The card's focus listener (kind 21): whether the card holds focus, into [state]. */
@Suppress("UNCHECKED_CAST")
fun ClickCallback(state: MutableState<Boolean>, kind: Int): (Any?) -> Any? = StateSetterLambda(state as MutableState<Any?>, 1)

/** The card's label: "Delete permanently" (DialogButtonLambdas' alternative button). */
object ColorFilter2 {
    @JvmField
    val content = ComposableLambda(-1390735213, DialogButtonLambdas.deletePermanentlyAltButton, false)
}
