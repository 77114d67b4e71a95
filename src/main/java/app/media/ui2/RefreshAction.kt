/*
 * The ten fields are untyped slots shared by both constructors, so what each slot holds depends on
 * mode, and invoke casts every slot back to the type its constructor stored. Mode 0 writes fixed
 * defaults into nine editor states. Mode 1 consumes the downloaded list, uploads the matches,
 * hands the unmatched downloads to BulkDeleteLambda, clears the selection, closes the dialog and
 * finally calls onDone.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.util.BrowseContent
import app.documents.DocumentRepository
import app.documents.LocalDocument
import app.library.RemoteFile
import app.remote.MediaViewModel

// Two actions share this class: mode 0 puts the editor's state values back to their defaults,
// mode 1 applies the pending download changes.
class RefreshAction : () -> Unit {
    /**
     * The editor constructor sets this to 0 and the download constructor sets it to 1. invoke
     * treats any value other than 0 as mode 1.
     */
    private val mode: Int
    private val items: Any
    private val dialogState: MutableState<*>
    private val viewModel: Any
    private val scope: Any
    private val onDone: Any
    private val downloadedState: MutableState<*>
    private val context: Any
    private val repository: Any
    private val selectionState: MutableState<*>

    /**
     * The editor states are stored in order: rotation in items, quarterTurns in dialogState,
     * centerX in viewModel, centerY in scope, scale in onDone, and the crop edges in the remaining
     * four slots.
     */
    constructor(
        rotation: MutableFloatState,
        quarterTurns: MutableIntState,
        centerX: MutableFloatState,
        centerY: MutableFloatState,
        scale: MutableFloatState,
        cropLeft: MutableFloatState,
        cropTop: MutableFloatState,
        cropRight: MutableFloatState,
        cropBottom: MutableFloatState
    ) {
        this.mode = 0
        this.items = rotation
        this.dialogState = quarterTurns
        this.viewModel = centerX
        this.scope = centerY
        this.onDone = scale
        this.downloadedState = cropLeft
        this.context = cropTop
        this.repository = cropRight
        this.selectionState = cropBottom
    }

    constructor(
        items: List<*>,
        viewModel: MediaViewModel,
        scope: N7.C_2,
        onDone: CompletionAction,
        downloadedState: MutableState<*>,
        context: Context,
        repository: DocumentRepository,
        selectionState: MutableState<*>,
        dialogState: MutableState<*>
    ) {
        this.mode = 1
        this.items = items
        this.viewModel = viewModel
        this.scope = scope
        this.onDone = onDone
        this.downloadedState = downloadedState
        this.context = context
        this.repository = repository
        this.selectionState = selectionState
        this.dialogState = dialogState
    }

    override fun invoke() {
        when (this.mode) {
            // Rotation becomes 0, quarter turns 0, the center (0.5, 0.5) and scale 1. The crop
            // becomes left and top 0.06 and right and bottom 0.94.
            0 -> {
                (items as MutableFloatState).floatValue = 0f
                (dialogState as MutableIntState).intValue = 0
                (viewModel as MutableFloatState).floatValue = 0.5f
                (scope as MutableFloatState).floatValue = 0.5f
                (onDone as MutableFloatState).floatValue = 1.0f
                (downloadedState as MutableFloatState).floatValue = 0.06f
                (context as MutableFloatState).floatValue = 0.06f
                (repository as MutableFloatState).floatValue = 0.94f
                (selectionState as MutableFloatState).floatValue = 0.94f
            }
            else -> {
                // The list is read before the state is cleared, so both filters work on the old
                // contents. For example, downloads [A, B] with items x matching A and y matching
                // nothing give uploads [x] and toDelete [B].
                val downloaded = downloadedState.value as List<LocalDocument>
                (downloadedState as MutableState<Any?>).value = emptyList<Any?>()
                // Remote items that already have a matching local download
                val uploads = (items as List<RemoteFile>).filter { item ->
                    downloaded.any { local -> BrowseContent.matchesUrl(local, item) }
                }
                // Local downloads that match none of those items
                val toDelete = downloaded.filter { local ->
                    uploads.none { uploaded -> BrowseContent.matchesUrl(local, uploaded) }
                }
                val appContext = context as Context
                // The upload is requested only when at least one item matched.
                if (uploads.isNotEmpty()) {
                    (viewModel as MediaViewModel).uploadDownloads(
                        uploads,
                        ToastMessageHandler(appContext, 25)
                    )
                }
                // toDelete is passed on even when it is empty. Afterwards the selection is
                // emptied, the dialog flag is set to false and onDone runs last.
                N7.D_2.r(
                    scope as N7.C_2,
                    null,
                    BulkDeleteLambda(toDelete, repository as DocumentRepository, appContext, null),
                    3
                )
                (selectionState as MutableState<Any?>).value = emptySet<Any?>()
                (dialogState as MutableState<Any?>).value = false
                (onDone as CompletionAction).invoke()
            }
        }
    }
}
