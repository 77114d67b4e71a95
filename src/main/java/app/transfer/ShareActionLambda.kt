/*
 * Turns four kinds of screen action into one invokable () -> Unit: queuing picked files for a peer
 * transfer, starting a photo slider, ending an editor markup drag, and deleting selected
 * documents. Each public constructor fixes a mode number and packs its arguments into the same
 * seven untyped slots in its own order. invoke switches on the mode and casts each slot back to
 * the type that constructor stored there. The order of arguments in each this(...) call and the
 * casts in the matching branch must be kept in step, because a mismatch compiles and only fails
 * with a ClassCastException when invoke runs.
 */
package app.transfer

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compose.util.MediaUiUtils
import app.compose.util.MediaUiUtils.showToast
import app.documents.DocumentRepository
import app.editor.history.AddStrokeLayer
import app.editor.history.EditorHistory
import app.editor.history.ErasePoints
import app.editor.model.BrushPoint as EditorPoint
import app.editor.model.BrushMode as EditorTool
import app.editor.model.ImageEditorDocument
import app.editor.model.Stroke as StrokeLayer
import app.media.ui2.DeleteSelectedTask
import app.media.ui2.LaunchAction
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.braromex.model.BraroMexOutgoingFile as OutgoingFile
import com.example.mobile_share.service.MobileShareTransferService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID
import app.transfer.BraroMexUiState as ConnectionUiState
import app.braromex.model.TransferDirection

/**
 * The private primary constructor holds the mode and seven slots typed Any? or MutableState<*>, so
 * the meaning of a slot depends entirely on the mode; for example, source is the session in mode 0
 * but the document repository in mode 3.
 */
class ShareActionLambda private constructor(
    private val mode: Int,
    private val subject: Any?,
    private val environment: Any?,
    private val pendingState: MutableState<*>,
    private val source: Any?,
    private val option: Any?,
    private val resultState: MutableState<*>,
    private val extraState: MutableState<*>,
) : () -> Unit {

    /** StartShareSelectedTask */
    constructor(
        picked: List<BraroMexSelectableFile>,
        selectedSession: LocalSession?,
        displayContext: Context,
        selectedPeer: String,
        connectionUiState: MutableState<ConnectionUiState>,
        showSelectedPayload: MutableState<List<BraroMexSelectableFile>>,
        screen: MutableState<AdScreen>,
    ) : this(0, picked, displayContext, showSelectedPayload, selectedSession, selectedPeer, screen, connectionUiState)

    /** ImageConverterScreenContent1 */
    constructor(
        selectedUris: List<*>,
        context: Context,
        direction: MutableState<Boolean>,
        outputQuality: MutableIntState,
        outputSize: MutableFloatState,
        result: MutableState<Boolean>,
        schedule: MutableState<Boolean>,
    ) : this(1, selectedUris, context, direction, outputQuality, outputSize, result, schedule)

    /** EditorScreen4: the markup drag's end (EditorStateCollector), its states as the collector declares them. */
    constructor(
        tool: EditorTool,
        history: EditorHistory,
        strokePoints: MutableState<*>,
        strokeSize: MutableFloatState,
        strokeColor: IntState,
        documentState: MutableState<*>,
        strokeCount: IntState,
    ) : this(2, tool, strokeSize, strokePoints, history, strokeColor, documentState, strokeCount as MutableState<*>)

    /** MediaScreenContract2 */
    constructor(
        coroutineScope: CoroutineScope,
        list: MutableState<List<app.documents.DocumentItem>>,
        documentRepository: DocumentRepository,
        applicationContext: Context,
        root: LaunchAction,
        schedule: MutableState<Boolean>,
        screen: MutableState<Boolean>,
    ) : this(3, coroutineScope, applicationContext, list, documentRepository, root, schedule, screen)

    /**
     * The suppression covers the generic casts such as List<BraroMexSelectableFile>: erasure means
     * only the outer type is checked, so a list holding the wrong element type passes the cast and
     * fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Modes 0, 1 and 2 have their own branches, and every other mode value falls to the delete
        // branch, which the fourth constructor uses with mode 3.
        when (mode) {
            0 -> {
                val picked = subject as List<BraroMexSelectableFile>
                // An empty pick returns before any toast, state change or service call.
                if (picked.isEmpty()) return
                val connectionUiState = extraState as MutableState<ConnectionUiState>
                val displayContext = environment as Context
                val selectedSession = source as LocalSession?
                val selectedPeer = option as String
                val showSelectedPayload = pendingState as MutableState<List<BraroMexSelectableFile>>
                val screen = resultState as MutableState<AdScreen>

                // All four checks must pass before anything is queued: the UI must show CONNECTED
                // and the session must exist with a non-blank host and a positive port, so a
                // session with port 0 is rejected with a toast.
                if (connectionUiState.value.connection != ConnectionState.CONNECTED ||
                    selectedSession == null ||
                    selectedSession.remoteHost.isBlank() ||
                    selectedSession.remotePort <= 0
                ) {
                    Toast.makeText(displayContext, "Phone connection is not ready", Toast.LENGTH_SHORT).show()
                    return
                }

                // The current time in milliseconds serves as the batch id, and the same string is
                // later given to the service, which ties the UI batch to the queued files.
                val batchId = System.currentTimeMillis().toString()
                // Only the first file starts QUEUED and every later one starts WAITING, so the
                // batch shows one active file.
                val batch = BraroMexTransferBatch(
                    batchId,
                    selectedPeer,
                    TransferDirection.OUTGOING,
                    TransferStatus.QUEUED,
                    0L,
                    picked.mapIndexed { index, file ->
                        // Tab ordinals 1 and 3 hold videos, 2 photos, 6 apps and 7 music.
                        val mimeType = when (file.tab.ordinal) {
                            1, 3 -> "video/*"
                            2 -> "image/*"
                            6 -> "application/vnd.android.package-archive"
                            7 -> "audio/*"
                            // Ordinals 0, 4 and 5 take their MIME type from the file's type label
                            // and name, and any other ordinal throws, so a new tab value needs its
                            // own case here.
                            0, 4, 5 -> MediaUiUtils.mimeTypeFor(file.typeLabel, file.name)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        BraroMexTransferFile(
                            file.id,
                            file.name,
                            file.typeLabel,
                            mimeType,
                            file.sizeBytes,
                            file.sourceUri,
                            0L,
                            if (index == 0) TransferStatus.QUEUED else TransferStatus.WAITING,
                        )
                    },
                )

                // The new batch is placed in front of the existing transfers, so the newest batch
                // comes first in the list.
                connectionUiState.value = connectionUiState.value.copy(
                    transfers = listOf(batch) + connectionUiState.value.transfers
                )

                // A second pass builds what the service receives; here the name and MIME type are
                // resolved from the URI, while the UI batch above keeps file.name and the
                // tab-based type.
                val outgoingFiles = picked.map { file ->
                    val uri = runCatching { Uri.parse(file.sourceUri) }.getOrNull()
                    // A display name is looked up only for content URIs; a failed parse, a failed
                    // query, a null cursor or a missing column all give "".
                    val displayName = if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                        runCatching {
                            displayContext.contentResolver.query(uri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                // Only the first row of the cursor is read.
                                if (cursor.moveToFirst() && index >= 0) cursor.getString(index).orEmpty() else ""
                            }.orEmpty()
                        }.getOrDefault("")
                    } else ""

                    val sourceName = if (uri?.scheme == ContentResolver.SCHEME_FILE) {
                        uri?.path.orEmpty().substringAfterLast('/')
                    } else if (!file.sourceUri.startsWith("content://", ignoreCase = true)) {
                        file.sourceUri.substringAfterLast('/').substringAfterLast('\\')
                    } else ""

                    // The first candidate that has a non-blank extension wins: with displayName
                    // "IMG_1", an empty sourceName and file.name "IMG_1.jpg", the result is
                    // "IMG_1.jpg", while "photo." is skipped because nothing follows its dot. If
                    // no candidate has an extension, the first non-blank one in the order
                    // file.name, displayName, sourceName is used, and "shared_file" is used when
                    // all three are blank.
                    val bestName = listOf(displayName, sourceName, file.name).firstNotNullOfOrNull { candidate ->
                        candidate.takeIf { it.isNotBlank() && it.substringAfterLast('.', "").isNotBlank() }
                    } ?: file.name.ifBlank { displayName.ifBlank { sourceName.ifBlank { "shared_file" } } }

                    val resolvedMime = if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                        displayContext.contentResolver.getType(uri!!)?.substringBefore(';')?.trim()?.takeIf {
                            it.isNotBlank() && it != "application/octet-stream" && !it.endsWith("/*")
                        }
                    } else null

                    // Locale.ROOT keeps the lowercasing independent of the device language, which
                    // otherwise could change letters such as 'I'.
                    val guessedExt = bestName.substringAfterLast('.', "").lowercase(Locale.ROOT)
                    // The lookup falls through from the platform MimeTypeMap to
                    // MediaUiUtils.mimeTypeForPathExtension and then to MediaUiUtils.mimeTypeFor;
                    // without an extension it goes straight to mimeTypeFor.
                    val guessedMime = guessedExt.takeIf { it.isNotBlank() }?.let {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)?.takeIf { m -> m.isNotBlank() }
                    } ?: if (guessedExt.isNotBlank()) MediaUiUtils.mimeTypeForPathExtension(guessedExt) ?: MediaUiUtils.mimeTypeFor(file.typeLabel, bestName) else MediaUiUtils.mimeTypeFor(file.typeLabel, bestName)

                    // A type taken from the content resolver is preferred over the one guessed
                    // from the extension.
                    OutgoingFile(file.id, bestName, file.typeLabel, resolvedMime ?: guessedMime, file.sizeBytes, file.sourceUri, file.lastModifiedMillis)
                }

                // The session and batch id passed here are the ones checked and stored above.
                MobileShareTransferService.queueSharedFiles(displayContext, selectedSession, batchId, outgoingFiles)

                // The selection is cleared only after the files have been handed to the service,
                // and then the screen switches to TRANSFERS, where the new batch heads the list.
                showSelectedPayload.value = emptyList()
                Toast.makeText(displayContext, "Added to transfer queue", Toast.LENGTH_SHORT).show()
                screen.value = AdScreen.TRANSFERS
            }

            1 -> {
                val selectedUris = subject as List<Uri>
                val context = environment as Context
                val direction = pendingState as MutableState<Boolean>
                val outputQuality = source as MutableIntState
                val outputSize = option as MutableFloatState
                val result = resultState as MutableState<Boolean>
                val schedule = extraState as MutableState<Boolean>

                // At least two URIs are needed; with zero or one, only a toast is shown.
                if (selectedUris.size <= 1) {
                    showToast(context, "Add more photos to start the slider")
                    return
                }

                // When direction is true, this call only resets it to false; only a call made
                // while it is false copies the quality into the size, so 80 becomes 80f, and sets
                // both result and schedule to true.
                if (direction.value) {
                    direction.value = false
                } else {
                    outputSize.floatValue = outputQuality.intValue.toFloat()
                    result.value = true
                    schedule.value = true
                }
            }

            2 -> {
                val tool = subject as EditorTool
                val strokeSize = environment as MutableFloatState
                val strokePoints = pendingState as MutableState<List<EditorPoint>>
                val history = source as EditorHistory
                val strokeColor = option as MutableIntState
                val documentState = resultState as MutableState<ImageEditorDocument>
                val strokeCount = extraState as MutableIntState

                // Only drags with two or more points are committed; a drag with one point changes
                // no document, but the points are still cleared and the counter is still raised
                // below.
                if (strokePoints.value.size > 1) {
                    documentState.value = if (tool == EditorTool.ERASER) {
                        val points = strokePoints.value
                        // The eraser radius is three times the brush size, so a size of 10 gives a
                        // radius of 30.
                        val radius = strokeSize.floatValue * 3f
                        if (points.isEmpty()) history.current else history.commit(ErasePoints(radius, points))
                    } else {
                        // Each committed stroke gets a fresh random id.
                        val id = UUID.randomUUID().toString()
                        val points = strokePoints.value
                        // Highlighter strokes always use opaque yellow.
                        val color = if (tool == EditorTool.HIGHLIGHT) 0xFFFFEB3B.toInt() else strokeColor.intValue
                        // Ordinal 1 draws thin lines, ordinals 8 to 10 broad ones.
                        val size = when (tool.ordinal) {
                            // With a brush size of 10, ordinal 1 draws at 5.5 and ordinals 8 to 10
                            // draw at 25.
                            1 -> strokeSize.floatValue * 0.55f
                            8, 9, 10 -> strokeSize.floatValue * 2.5f
                            else -> strokeSize.floatValue
                        }
                        // The document returned by history.commit becomes the shown document, so
                        // history and screen stay in step.
                        history.commit(AddStrokeLayer(StrokeLayer(id, points, color, size, tool, false)))
                    }
                }
                // Clearing the points readies the next drag, and the counter goes up once for
                // every ended drag, whether or not a stroke was committed.
                strokePoints.value = emptyList()
                strokeCount.intValue += 1
            }

            else -> {
                val list = pendingState as MutableState<List<app.documents.DocumentItem>>
                // The selection is copied and then cleared before the coroutine starts, so the UI
                // empties at once and the task works on the copy.
                val paths = list.value
                list.value = emptyList()
                val documentRepository = source as DocumentRepository
                val applicationContext = environment as Context
                val root = option as LaunchAction
                val schedule = resultState as MutableState<Any?>
                val screen = extraState as MutableState<Boolean>

                (subject as CoroutineScope).launch {
                    // DeleteSelectedTask runs inside the launched coroutine and is given that
                    // coroutine's own scope.
                    DeleteSelectedTask(paths, documentRepository, applicationContext, root, schedule, screen)(this)
                }
            }
        }
    }
}
