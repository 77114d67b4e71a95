/*
 * Turns UI events into state changes by running one of nine actions, chosen by an integer kind, on
 * up to six untyped values captured when the callback is built. The actions are: launching
 * document processing, refreshing a saveable holder, submitting a pair code, ending a drag, adding
 * a text or sticker layer, swiping pages, capturing selections, handing selected media to a
 * background task, and opening an image in strip layout. The secondary constructors fix the field
 * order for particular kinds, so what each field means depends entirely on kind. If a caller
 * stores the wrong type, the cast fails with ClassCastException only when invoke runs, not at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import app.documents.DocumentActions
import app.documents.DocumentItem
import app.documents.DocumentRepository
import app.editor.DocumentEdit as LayerTransform
import app.editor.history.EditorHistory
import app.editor.model.ImageEditorDocument
import app.editor.model.Sticker as StickerLayer
import app.editor.model.Text as TextLayer
import app.gallery.GalleryItem
import app.remote.MediaViewModel
import app.media.SelectedItemsTask
import app.media.ui.readEnabledState
import app.media.ui.setIntState
import app.media.ui.unwrapInt
import app.media.ui2.LaunchAction
import app.media.ui2.ToastMessageHandler
import app.braromex.model.BraroMexLocalSession as LocalSession
import app.pairing.PairCode
import app.screens.applyLayoutMode
import app.screens.setSubmitting
import app.transfer.PairCodeSubmitCoroutine
import com.example.domain.model.MediaItem
import com.example.domain.model.MediaType
import com.google.android.gms.internal.ads.ts
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A zero-argument callback whose six slots are read differently by each branch of invoke, so
 * creator and branch must agree on which slot holds what.
 */
class ActionLambda2(
    @JvmField val target: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val input: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Builds a kind 5 callback: document state goes to primary, dialog flag to secondary, the
     * sticker string to input, edited flag to tertiary and revision to extra.
     */
    constructor(
        history: EditorHistory,
        sticker: String,
        documentState: MutableState<ImageEditorDocument>,
        dialogVisible: MutableState<Boolean>,
        edited: MutableState<Boolean>,
        revision: MutableIntState,
    ) : this(history, documentState, dialogVisible, sticker, edited, revision, 5)

    /**
     * Takes secondary before primary in its parameter list and requires primary, input and
     * tertiary to be MutableState; kind is passed through unchanged.
     */
    constructor(
        target: Any?,
        secondary: Any?,
        primary: MutableState<*>,
        input: MutableState<*>,
        tertiary: MutableState<*>,
        extra: Any?,
        kind: Int,
    ) : this(target, primary, secondary, input, tertiary, extra, kind)

    /**
     * Builds a kind 6 callback: pointer count goes to target, zoom flag to primary, drag total to
     * secondary, pages to input, scale to tertiary and page index to extra.
     */
    constructor(
        pointerCount: Ref.IntRef,
        dragTotal: Ref.FloatRef,
        pages: List<*>,
        zoomed: MutableState<*>,
        scale: MutableFloatState,
        pageIndex: MutableState<*>,
    ) : this(pointerCount, zoomed, dragTotal, pages, scale, pageIndex, 6)

    /**
     * Builds a kind 8 callback: the selection list goes to primary, the finish action to
     * secondary, selected ids to input, the dialog flag to tertiary and the context to extra.
     */
    constructor(
        viewModel: MediaViewModel,
        onFinished: LaunchAction,
        selection: MutableState<List<MediaItem>>,
        context: Context,
        selectedIds: MutableState<Set<Any?>>,
        dialogVisible: MutableState<Boolean>,
    ) : this(viewModel, selection, onFinished, selectedIds, dialogVisible, context, 8)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val pendingState = primary as MutableState<DocumentItem?>
                val pending = pendingState.value
                if (pending != null) {
                    // Clearing the pending item before launching means a repeated invoke finds
                    // null and cannot start a second task for the same document.
                    pendingState.value = null
                    val task = ProcessDocumentTask(
                        secondary as DocumentRepository,
                        pending,
                        input as String,
                        tertiary as DocumentActions,
                        extra as Context,
                    )
                    (target as CoroutineScope).launch(block = task)
                }
                return Unit
            }
            1 -> {
                // Refresh the holder; its entry is registered again when the registry or key changed.
                val holder = target as SaveableHolder<Any?>
                var changed = false
                val registry = secondary as SaveableStateRegistry?
                if (holder.registry !== registry) {
                    holder.registry = registry
                    changed = true
                }
                val key = input as String
                if (holder.key != key) {
                    holder.key = key
                    changed = true
                }
                holder.saver = primary as Saver<Any?, Any>
                holder.value = tertiary
                holder.inputs = extra as Array<Any?>
                // Re-registration happens only if an entry already exists and the registry or key
                // changed; otherwise the new fields are just stored and no entry is created here.
                val entry = holder.entry
                if (entry != null && changed) {
                    // The old entry is unregistered first so the previous key does not stay
                    // registered in the previous registry.
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
                return Unit
            }
            2 -> {
                val code = PairCode.normalize((primary as MutableState<String>).value)
                val statusState = input as MutableState<String>
                // Any other length, including an empty code after normalizing, only shows the
                // prompt and launches nothing.
                if (code.length == 6) {
                    // The same submitting flag is handed to the coroutine together with the status
                    // state.
                    setSubmitting(secondary as MutableState<Boolean>, true)
                    statusState.value = "Finding sender phone on this network..."
                    val task = PairCodeSubmitCoroutine(
                        tertiary as LocalSession,
                        code,
                        extra as Function2<Any?, Any?, Any?>,
                        secondary,
                        statusState,
                    )
                    (target as CoroutineScope).launch(block = task)
                } else {
                    statusState.value = "Enter the 6 digit pair code."
                }
                return Unit
            }
            3 -> {
                val dragMode = target as MutableIntState
                // The callback fires only in mode 1 with a positive value after truncation to
                // Long, so a value of 0.9 becomes 0 and is skipped.
                if (dragMode.intValue == 1 && (primary as MutableState<Number>).value.toLong() > 0L) {
                    (secondary as MutableState<Function1<Any?, Any?>>).value.invoke((input as MutableLongState).longValue)
                }
                if (dragMode.intValue == 2) {
                    (tertiary as MutableState<Any?>).value = null
                }
                // Mode and offset are reset on every call, whichever mode was active.
                dragMode.intValue = 0
                (extra as MutableState<Offset>).value = Offset.Zero
                return Unit
            }
            4 -> {
                val id = UUID.randomUUID().toString()
                // The text is trimmed before becoming a layer, and each layer gets a fresh random
                // id.
                val text = (primary as MutableState<String>).value.trim()
                val layer = TextLayer(id, text)
                val history = target as EditorHistory
                (secondary as MutableState<ImageEditorDocument>).value = history.update(LayerTransform(layer, 4))
                (input as MutableState<Boolean>).value = false
                (tertiary as MutableState<Boolean>).value = true
                val revision = extra as MutableIntState
                ts.s(1, revision, revision)
                return Unit
            }
            5 -> {
                val id = UUID.randomUUID().toString()
                // Unlike kind 4, the sticker string is used as given, with no trimming.
                val layer = StickerLayer(id, input as String)
                val history = target as EditorHistory
                (primary as MutableState<ImageEditorDocument>).value = history.update(LayerTransform(layer, 4))
                (secondary as MutableState<Boolean>).value = false
                (tertiary as MutableState<Boolean>).value = true
                val revision = extra as MutableIntState
                ts.s(1, revision, revision)
                return Unit
            }
            6 -> {
                // Swipe to the next or previous page when the view is not zoomed.
                if (!readEnabledState(primary as MutableState<Boolean>) &&
                    (target as Ref.IntRef).element == 1 &&
                    (tertiary as MutableFloatState).floatValue <= 1.01f
                ) {
                    val dragTotal = secondary as Ref.FloatRef
                    if (abs(dragTotal.element) > 90.0f) {
                        val pages = input as List<*>
                        if (pages.size > 1) {
                            val delta = dragTotal.element
                            val pageIndex = extra as MutableState<Int>
                            // Negative delta moves forward and wraps: with 3 pages at index 2 it
                            // goes to 0. Positive delta moves back: from index 0 it goes to
                            // lastIndex 2. With a single page nothing changes.
                            setIntState(
                                pageIndex,
                                if (delta < 0.0f) (unwrapInt(pageIndex) + 1) % pages.size
                                else if (unwrapInt(pageIndex) - 1 < 0) pages.lastIndex
                                else unwrapInt(pageIndex) - 1,
                            )
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val selectedGallery = (target as List<GalleryItem>).filter {
                    (primary as MutableState<Set<Any?>>).value.contains(it.id)
                }
                val selectedDocuments = (secondary as List<DocumentItem>).filter {
                    (input as MutableState<Set<Any?>>).value.contains(it.id)
                }
                // Both outputs are written together, so one may receive an empty list; when both
                // filters are empty the earlier values stay untouched.
                if (selectedGallery.isNotEmpty() || selectedDocuments.isNotEmpty()) {
                    (tertiary as MutableState<Any?>).value = selectedGallery
                    (extra as MutableState<Any?>).value = selectedDocuments
                }
                return Unit
            }
            8 -> {
                val selection = primary as MutableState<List<MediaItem>>
                // The list is captured before the selection is cleared, so the task still receives
                // the chosen items.
                val items = selection.value
                selection.value = emptyList()
                val onResult = ToastMessageHandler(extra as Context, 24)
                val viewModel = target as MediaViewModel
                // The task runs on the IO dispatcher with the view model's error handler; the
                // lines after it run without waiting for it.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO + viewModel.errorHandler,
                    block = SelectedItemsTask(items, viewModel, onResult),
                )
                (input as MutableState<Set<Any?>>).value = emptySet()
                (tertiary as MutableState<Boolean>).value = false
                (secondary as LaunchAction).invoke()
                return Unit
            }
            else -> {
                (primary as MutableState<String>).value = "strip"
                applyLayoutMode(input as MutableState<Boolean>, tertiary as MutableIntState, extra as Context)
                val viewModel = target as MediaViewModel
                val item = secondary as MediaItem
                if (item.type == MediaType.IMAGE) {
                    // The index is a position among image items only. With items [video, image A,
                    // image B], selecting B gives 1, not 2.
                    val images = viewModel.mediaItems.value.filter { it.type == MediaType.IMAGE }
                    val index = images.indexOfFirst { it.id == item.id }
                    // A non-image item, or an image missing from the current list, leaves only the
                    // layout change applied.
                    if (index < 0) {
                        return Unit
                    }
                    viewModel.setCurrentIndex(index)
                    viewModel.selectItem(images[index])
                    return Unit
                }
                return Unit
            }
        }
    }
}
