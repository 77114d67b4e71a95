/*
 * Packs up to four captured values with an integer variant so that one zero-argument function
 * object can stand in for many different UI callbacks. invoke switches on the variant, casts the
 * four slots to the types that branch expects, and runs that branch's action. Each branch reads
 * the slots in its own positional order, so the caller must pass values in exactly that order and
 * with those types, or the cast throws ClassCastException. Most branches write Compose state
 * holders, launch coroutines on a passed scope or forward to callbacks, and then return Unit;
 * variants 0 and 1 return other values.
 */
package app.ui.dispatch

import H.f0_2
import L.N1_2
import L.N2_2
import L.O2_2
import L.t1
import L.u1_2
import L.v1_2
import L.w1_2
import actions.DismissAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import annotations.PageAnnotations
import com.example.domain.model.MediaItem
import app.ui.compose.ComposeLambda2
import content.LazyColumnItemContent
import app.documents.DocumentActions
import app.documents.DocumentCategory
import app.documents.DocumentItem
import app.documents.DocumentMetadata
import app.documents.DocumentRepository
import app.documents.DocumentSource
import app.documents.DocumentType
import app.download.DownloadStatus
import app.download.ResumableDownload
import app.ui.helpers.AppHelpers
import app.shared.tree.NodeVisitor
import app.player.PlayerTrackOption
import app.player.SubtitlePreferences
import app.util.ViewProps
import resources.ClosableResource
import app.media.ui2.ConnectDialogContent
import app.media.ui2.PlaylistCreateHandler_2 as PlaylistCreateHandler
import app.media.ui2.ViewModelFunctionRef
import screens.isAvailable
import screens.isPdf
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.transfer.BraroMexTransferBatch
import app.transfer.BraroMexUiState
import app.ui2.SessionStopContinuation
import app.ui2.SyncRestartCoroutine
import model.TreeNode
import app.compose.util.CoroutineUtils
import app.compose.util.CountBadge
import app.compose.util.MediaUiUtils
import app.remote.MediaViewModel
import app.remote.SessionEventHandler
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q.*
import L.*
import Y0.*
import app.util.close

/**
 * The four slots are untyped and their meaning depends entirely on variant; a value of 20 or more,
 * or a negative one, falls into the final else branch of invoke.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * This shortcut fixes variant at 13, which applies subtitle preferences and then selects a
     * track option.
     */
    constructor(
        onPreferencesChange: (SubtitlePreferences) -> Unit,
        preferences: SubtitlePreferences,
        onTrackSelect: (PlayerTrackOption) -> Unit,
        option: PlayerTrackOption
    ) : this(onPreferencesChange, preferences, onTrackSelect, option, 13)

    /**
     * Dispatches on variant. A slot is cast only inside its own branch, so a wrong type fails at
     * call time rather than at construction.
     */
    override fun invoke(): Any? {
        // Only variant 14 reads or changes this flag; it starts at 0 on every call, so no
        // selection state carries over between invocations.
        var clear = 0
        // Returned by most branches and by the fall-through at the end.
        val unit = kotlin.Unit
        when (variant) {
            0 -> {
                // The row is looked up through the visitor for the third slot's node, then passed
                // with the fourth node to sortRows, whose result is returned as is.
                return SortOrder.sortRows(
                    first as SortTarget,
                    (second as NodeVisitor).rowOf(third as TreeNode),
                    fourth as TreeNode
                )
            }
            1 -> {
                // The resource is closed only while the item content reports it is not composed.
                if (!(first as LazyColumnItemContent).isComposed()) {
                    (second as ClosableResource).close()
                }
                val pageAnnotations = third as PageAnnotations
                // Modes 7 and 8 skip the pending dismiss; any other mode runs it with Unit.
                if (pageAnnotations.mode != 7 && pageAnnotations.mode != 8) {
                    (fourth as ViewProps).pendingDismiss()?.let {
                        val dismissAction = it as DismissAction
                        dismissAction.run(unit)
                    }
                }
                // Always reports true, whether or not the resource or dismiss action ran.
                return true
            }
            2 -> {
                val sheetState = first as N2_2
                val current = sheetState.b.g.value as O2_2
                val expanded = O2_2.Expanded
                val scope = second as CoroutineScope
                // Two coroutines are launched only when the current value is Expanded and the
                // anchor map has a PartiallyExpanded key. Every other case launches w1_2 and
                // attaches the completion handler built from the fourth slot.
                if (current == expanded) {
                    val anchors = sheetState.b.d()
                    if ((anchors.a as Map<*, *>).containsKey(O2_2.PartiallyExpanded)) {
                        scope.launch(block = u1_2(third as q.c_2, null))
                        scope.launch(block = v1_2(sheetState, null))
                        return unit
                    }
                }
                val job = scope.launch(block = w1_2(sheetState, null))
                // The handler is attached after launch, so it fires once the job finishes,
                // including when it is cancelled.
                job.invokeOnCompletion(f0_2(fourth as () -> Unit, 2))
                return unit
            }
            3 -> {
                (first as t1).f(
                    second as () -> Unit,
                    third as N1_2,
                    fourth as U0.p_2
                )
                return unit
            }
            4 -> {
                // Two different launchers are used: on API 30 and above this one opens a settings
                // intent, and below that the first or second slot is used.
                val permissionLauncher = fourth as ActivityResultLauncher<Intent>
                if (Build.VERSION.SDK_INT >= 30) {
                    // The per-app settings intent carries a package: URI built from the context's
                    // package name.
                    val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                    intent.data = Uri.parse("package:" + (third as Context).packageName)
                    // Some devices have no per-app screen; fall back to the general one
                    if (runCatching { permissionLauncher.launch(intent) }.exceptionOrNull() != null) {
                        permissionLauncher.launch(Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"))
                    }
                } else {
                    // Below API 30 this array holds READ_EXTERNAL_STORAGE, so the request goes to
                    // the first slot's permission launcher. An empty array would instead open the
                    // primary external storage root through the second slot's launcher.
                    val strArr = if (Build.VERSION.SDK_INT >= 30) {
                        arrayOf<String>()
                    } else {
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                    }
                    if (strArr.isEmpty()) {
                        val uri =
                            DocumentsContract.buildRootUri(
                                "com.android.externalstorage.documents",
                                "primary"
                            )
                        (second as ActivityResultLauncher<Uri>).launch(uri)
                    } else {
                        (first as ActivityResultLauncher<Array<String>>).launch(strArr)
                    }
                }
                return unit
            }
            5 -> {
                val categoryState = second as MutableState<DocumentCategory?>
                val queryState = third as MutableState<String>
                // Each call undoes one level, in order: first the category filter, then a
                // non-blank query, and only when both are clear does it launch
                // SyncRestartCoroutine with the repository.
                if (categoryState.value != null) {
                    categoryState.value = null
                } else if (!queryState.value.isBlank()) {
                    // A query of only whitespace counts as blank, so it skips straight to the
                    // coroutine launch instead of being cleared.
                    var editText: String = ""
                    queryState.value = editText
                } else {
                    (first as CoroutineScope).launch(
                        block = SyncRestartCoroutine(fourth as DocumentRepository, null)
                    )
                }
                return unit
            }
            6 -> {
                (second as MutableState<Any?>).value = null
                (first as CoroutineScope).launch(
                    block = SessionStopContinuation(
                        fourth as DocumentItem,
                        third as DocumentRepository,
                        null
                    )
                )

                return unit
            }
            7 -> {
                (third as MutableState<Any?>).value = null
                if (
                    (first as DocumentActions).share(second as DocumentItem)
                        .exceptionOrNull() != null
                ) {
                    Toast.makeText(
                        fourth as Context,
                        "Unable to share this document",
                        1
                    ).show()
                }
                return unit
            }
            8 -> {
                (first as Y0.q_2).g(second as () -> Unit, third as Y0.p_2, fourth as U0.p_2)
                return unit
            }
            9 -> {
                val braroMexTransferBatch = third as BraroMexTransferBatch
                val transferId = braroMexTransferBatch.transferId
                val context = first as Context
                // The cancel action is sent first, then the transfer is removed from local UI
                // state without waiting for any reply.
                CoroutineUtils.sendAction(
                    context,
                    second as LocalSession,
                    "com.example.mobile_share.CANCEL",
                    transferId
                )
                val streamState = fourth as MutableState<BraroMexUiState>
                val braroMexUiState = streamState.value
                // copy keeps every other field of the UI state; only batches whose transferId
                // differs from the cancelled one survive the filter.
                streamState.value = braroMexUiState.copy(
                    transfers = streamState.value.transfers.filter {
                        val transfer = it as BraroMexTransferBatch
                        transfer.transferId != braroMexTransferBatch.transferId
                    }
                )
                return unit
            }
            10 -> {
                // A null media item returns immediately, and neither handler is called.
                var mediaItem: MediaItem =
                    first as MediaItem? ?: return unit
                // The boolean state chooses the target: true hands the item to the playlist
                // handler, false to the session event handler.
                if (AppHelpers.getBooleanValue(fourth as MutableState<Boolean>)) {
                    (second as PlaylistCreateHandler).invoke(mediaItem)
                } else {
                    (third as SessionEventHandler).invoke(mediaItem)
                }
                return unit
            }
            11 -> {
                val state = third as MutableState<String>
                // A code made only of spaces counts as blank and only shows the toast.
                if (state.value.isBlank()) {
                    MediaUiUtils.showToast(
                        first as Context,
                        "Enter TV pairing code"
                    )
                } else {
                    val dialogState = fourth as MutableState<Boolean>
                    // The dialog state is set to true before pairing starts and is also handed to
                    // the callback object, so that callback can update it later.
                    dialogState.value = true
                    val trim = state.value.trim().toString()
                    val viewModel = second as MediaViewModel
                    viewModel.pairWithCode(
                        trim,
                        ConnectDialogContent(
                            first as Context, viewModel, dialogState,
                            1
                        )
                    )
                }
                return unit
            }
            12 -> {
                val state = first as MutableFloatState
                // All four float states are reset to zero together; no other state is touched.
                state.floatValue = 0.0f
                (second as MutableFloatState).floatValue = 0.0f
                (third as MutableFloatState).floatValue = 0.0f
                (fourth as MutableFloatState).floatValue = 0.0f
                return unit
            }
            13 -> {
                val preferences = second as SubtitlePreferences
                // Subtitles are forced on in a copy of the preferences before both callbacks run,
                // preferences first and track option second.
                val playerSettingsPreferences = preferences.copy(
                    enabled = true
                )
                val playerSettingsPreferences2 = first as (SubtitlePreferences) -> Unit
                playerSettingsPreferences2.invoke(playerSettingsPreferences)
                val playerTrackOption = third as (PlayerTrackOption) -> Unit
                playerTrackOption.invoke(fourth as PlayerTrackOption)
                return unit
            }
            14 -> {
                var list: List<ResumableDownload> = first as List<ResumableDownload>
                // LinkedHashSet keeps ids in list order and drops duplicates; for example,
                // downloads with ids a, b, a become {a, b}.
                var entryId: LinkedHashSet<String> =
                    list.mapTo(LinkedHashSet<String>()) { it.id }
                var entrySet = second as List<DocumentItem>
                var docId = entrySet.mapTo(LinkedHashSet<String>()) { it.id }
                // This is true when there are no downloads, and that case skips the first check.
                var linkedHashSet: Boolean = entryId.isEmpty()
                var downloadState: MutableState<Set<String>> = third as MutableState<Set<String>>
                var state: MutableState<Set<String>> = fourth as MutableState<Set<String>>
                // Anything not yet selected: select everything
                if (!linkedHashSet) {
                    // If any download id is missing from the current selection, both selections
                    // are replaced by the full id sets. For example, with {a, b} and only {a}
                    // selected, it selects {a, b}.
                    val it = entryId.firstOrNull { !downloadState.value.contains(it) }
                    if (it != null) {
                        if (clear != 0) {
                            downloadState.value = emptySet()
                            state.value = emptySet()
                            return unit
                        }
                        downloadState.value = entryId
                        state.value = docId
                        return unit
                    }
                }
                // The same check is repeated for document ids against their own selection state.
                if (!docId.isEmpty()) {
                    val it = docId.firstOrNull { !state.value.contains(it) }
                    if (it != null) {
                        if (clear != 0) {
                            downloadState.value = emptySet()
                            state.value = emptySet()
                            return unit
                        }
                        downloadState.value = entryId
                        state.value = docId
                        return unit
                    }
                }
                // Everything already selected: clear the selection
                if (!entryId.isEmpty() || !docId.isEmpty()) {
                    // This is reached only when every id is already selected and at least one
                    // exists, so the call acts as a toggle that clears both selections.
                    clear = 1
                }
                if (clear != 0) {
                    downloadState.value = emptySet()
                    state.value = emptySet()
                    return unit
                }
                // This is reached only when both id sets are empty, so it writes two empty sets.
                downloadState.value = entryId
                state.value = docId
                return unit
            }
            15 -> {
                val resumableDownload = first as ResumableDownload
                // Non-PDF downloads skip the availability check and are forwarded to the function
                // reference in the third slot.
                if (resumableDownload.isPdf) {
                    val isPdf = resumableDownload.isPdf
                    val context = second as Context
                    val pdfDocumentItem: DocumentItem?
                    if (isPdf &&
                        resumableDownload.status == DownloadStatus.COMPLETED &&
                        resumableDownload.isAvailable(context)
                    ) {
                        val path = resumableDownload.localPath
                        val file = if (path.startsWith("content://", true)) null else File(path)
                        val uri = if (file != null) Uri.fromFile(file) else Uri.parse(path)
                        // The document id is the normalized URI string, so the same path always
                        // yields the same id.
                        val documentId = uri.normalizeScheme().toString()
                        var name = resumableDownload.fileName
                        // A blank stored name falls back to the file's name, or to a fixed label
                        // for content URIs.
                        if (name.isBlank()) {
                            name = file?.name ?: "Downloaded PDF"
                        }
                        val mimeType = if (resumableDownload.mimeType.isBlank()) "application/pdf" else resumableDownload.mimeType
                        // Size prefers totalBytes, then downloadedBytes, then raises to the file's
                        // length. For example, a total of 0, 500 downloaded and an 800-byte file
                        // gives 800.
                        var size = if (resumableDownload.totalBytes > 0L) resumableDownload.totalBytes else resumableDownload.downloadedBytes
                        val length = file?.length() ?: 0L
                        if (size < length) {
                            size = length
                        }
                        // The timestamp falls back from the stored value to the file's
                        // last-modified time, then to the current time when there is no file.
                        val modifiedAt = if (resumableDownload.modifiedAt > 0L) resumableDownload.modifiedAt else file?.lastModified() ?: System.currentTimeMillis()
                        // Content URIs have no File to check, so they are marked writable.
                        val writable = file?.canWrite() ?: true
                        val metadata = DocumentMetadata(size, modifiedAt, mimeType, "pdf", writable)
                        pdfDocumentItem = DocumentItem(
                            documentId,
                            uri,
                            name,
                            DocumentType.PDF,
                            DocumentCategory.PDF,
                            metadata,
                            DocumentSource.APP_STORAGE
                        )
                    } else {
                        pdfDocumentItem = null
                    }
                    if (pdfDocumentItem != null) {
                        (fourth as MutableState<DocumentItem?>).value =
                            pdfDocumentItem
                    } else {
                        Toast.makeText(
                            context,
                            "PDF file is no longer available",
                            0
                        ).show()
                    }
                } else {
                    (third as ViewModelFunctionRef).invoke(resumableDownload)
                    return unit
                }
                return unit
            }
            16 -> {
                val mediaItem = first as MediaItem
                val id = mediaItem.id
                val items = second as List<MediaItem>
                // A missing id gives -1, which is clamped to position 0. For example, an item that
                // is not in the list is stored as (id, 0).
                val index = items.indexOfFirst { it.id == mediaItem.id }
                val position = if (index >= 0) index else 0
                // The id and position pair is written to state before the callback receives the
                // item.
                val pair: Pair<*, *> = Pair<Any?, Any?>(id, position)
                (fourth as MutableState<Any?>).value = pair
                (third as (MediaItem) -> Unit).invoke(mediaItem)
                return unit
            }
            17 -> {
                var flag: MutableState<Boolean> = second as MutableState<Boolean>
                val flag2 = flag.value
                // The flag acts as a busy guard: while it is true, repeated calls do nothing, and
                // it is set before loading starts so a second tap is ignored.
                if (!flag2) {
                    flag.value = true
                    var callback = third as (List<MediaItem>) -> Unit
                    var context: Context = fourth as Context
                    (first as MediaViewModel).loadCollection(ComposeLambda2(callback, context, flag, 27))
                }
                return unit
            }
            18 -> {
                // The first state is cleared before the badge is synced from the second state, the
                // int state and the context.
                var badgeState: MutableState<Any?> = second as MutableState<Any?>
                (first as MutableState<Any?>).value = null
                CountBadge.syncBadge(badgeState, third as IntState, fourth as Context)
                return unit
            }
            19 -> {
                // All four slots are forwarded unchanged to bindBadges.
                CountBadge.bindBadges(first as MediaViewModel, second as MutableState<Any?>, third as MutableState<Any?>, fourth as IntState)
                return unit
            }
            else -> {
                var debounceState: q.G_2 = second as q.G_2
                var start: Number = first as Number
                var end = third as Number
                // Nothing happens when both numbers equal the stored w and x, so repeated calls
                // with the same pair leave A, E, B and C untouched. Comparison uses equals on the
                // boxed numbers.
                if (start != debounceState.w || end != debounceState.x) {
                    debounceState.w = start
                    debounceState.x = end
                    // A fresh a0_2 is built from the fourth slot, the stored y and the new pair,
                    // and assigned to A. It is written after w and x are updated.
                    debounceState.A = q.a0_2(
                        fourth as q.F_2,
                        debounceState.y,
                        start,
                        end,
                        null
                    )
                    // The three flags are set only when the pair changed: E.b to true, B to false
                    // and C to true.
                    debounceState.E.b.value = true
                    debounceState.B = false
                    debounceState.C = true
                }
            }
        }
        // Only the final else branch reaches this return; every other branch returns earlier.
        return unit
    }

}
