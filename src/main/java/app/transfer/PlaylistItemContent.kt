/*
 * Draws one lazy-list row for the index it is given, reading the item from a captured list: mode 0
 * shows a transfer batch row, and mode 1 shows an inline ad slot followed by a playlist track row.
 * The private constructor packs each mode's arguments into shared fields whose names do not
 * describe their contents. invoke casts them back, so the same field holds a different type in
 * each mode. Both modes fold change checks on the item scope and index into the flags before
 * deciding whether to skip.
 */
package app.transfer

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.actions.BatchAction
import app.ads.AdSlot
import app.ads.AdUiState
import app.ads.DeviceScreen
import app.ads.DeviceType
import app.callbacks.SharedCallback
import app.compose.util.CountBadge
import app.compose.util.MediaRows
import app.dialogs.BatchDialogAction
import app.jobs.JobLauncher
import app.media.ui2.MediaItemAction
import app.media.ui2.MediaSelectionAction
import app.media.ui2.SelectionAction
import app.remote.MediaViewModel
import app.remote.SelectionState
import app.share.actions.ButtonState
import kotlinx.coroutines.CoroutineScope
import app.transfer.FileActionHandler as BatchActionHandler
import com.example.domain.model.MediaItem
import java.util.ArrayList
import app.transfer.BraroMexTransferBatch as TransferBatch

/**
 * Lazy list item content: mode 0 renders a transfer batch row, mode 1 renders a playlist track row.
 */
class PlaylistItemContent private constructor(
    val progress: Int,
    val remoteHelper: List<*>,
    val theme: Long,
    val onRename: Context,
    val onItemClick: Any?,
    val blelockedIds: MutableState<*>,
    val tracks: MediaViewModel,
    val actions: Any?,
    val options: Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Batch-row form, mode 0. The list must be an ArrayList of TransferBatch. onItemClick holds
     * the ButtonState, blelockedIds the UI state, actions the CoroutineScope and options the
     * JobLauncher.
     */
    constructor(
        list: ArrayList<*>,
        theme: Long,
        context: Context,
        buttonState: ButtonState,
        uiState: MutableState<*>,
        viewModel: MediaViewModel,
        shareController: CoroutineScope,
        jobLauncher: JobLauncher,
    ) : this(0, list, theme, context, buttonState, uiState, viewModel, shareController, jobLauncher)

    /**
     * Track-row form, mode 1: onItemClick holds the editing state, blelockedIds the selection
     * state, actions the selected list and options the remove state, while the context still goes
     * into onRename.
     */
    constructor(
        list: List<*>,
        theme: Long,
        editingState: MutableState<*>,
        selectionState: MutableState<*>,
        viewModel: MediaViewModel,
        selected: List<*>,
        context: Context,
        removeState: MutableState<*>,
    ) : this(1, list, theme, context, editingState, selectionState, viewModel, selected, removeState)

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        when (progress) {
            0 -> {
                // When the caller's flags say nothing about the scope (p4 and 6 is 0), the
                // composer is asked whether p1 changed and 4 or 2 is merged in. The same is done
                // for the index with 32 or 16 when p4 and 0x30 is 0.
                val dirty = if ((p4 and 6) == 0) {
                    (if (p3.changed(p1)) 4 else 2) or p4
                } else {
                    p4
                }
                // The row is skipped only when the masked flags equal 146 and the composer is
                // skipping. A reported change of scope or index makes the masked value differ, so
                // the row is drawn.
                if (((if ((p4 and 0x30) == 0) dirty or (if (p3.changed(p2)) 32 else 16) else dirty) and 0x93) == 146 &&
                    p3.skipping
                ) {
                    p3.skipToGroupEnd()
                } else {
                    // remoteHelper must be an ArrayList whose element at p2 is a TransferBatch; an
                    // index outside the list throws IndexOutOfBoundsException.
                    val batch = (remoteHelper as ArrayList<*>)[p2] as TransferBatch
                    val context = onRename
                    val buttonState = onItemClick as ButtonState
                    // The row's callbacks are created anew on each composition and not remembered.
                    // Each is bound to this batch, the context, and the ButtonState or UI state.
                    val action = BatchAction(batch, context, buttonState, 11)
                    val uiState = blelockedIds
                    val dialogAction = BatchDialogAction(context, buttonState, batch, uiState, 9)
                    val callback = SharedCallback(batch, 13, uiState)
                    val jobLauncher = options as JobLauncher
                    val shareController = actions as CoroutineScope
                    val viewModel = tracks
                    // The handler takes the context, view model, CoroutineScope and JobLauncher,
                    // in mode 0 of BatchActionHandler.
                    val handler = BatchActionHandler(context, viewModel, shareController, jobLauncher, 0)
                    CountBadge.batchRow(batch, theme, false, action, dialogAction, callback, handler, p3, 56, 4)
                }
            }

            else -> {
                // Mode 1 makes the same change checks as mode 0, but in separate statements.
                var dirty = if ((p4 and 6) == 0) {
                    (if (p3.changed(p1)) 4 else 2) or p4
                } else {
                    p4
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (p3.changed(p2)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    p3.skipToGroupEnd()
                } else {
                    // Unlike mode 0, any List is accepted here, and the element at p2 must be a
                    // MediaItem.
                    val item = remoteHelper[p2] as MediaItem
                    val deviceType = DeviceType.MOBILE
                    val screen = DeviceScreen.PLAYLIST
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val editingState = onItemClick as MutableState<*>
                    val editing = editingState.value as Boolean
                    // An inline ad slot is composed for every track, placed by the row index and
                    // put into selection mode while editing. Its flags are derived from the scope
                    // and index bits of dirty.
                    AdSlot.inlineAd(
                        deviceType,
                        screen,
                        p2,
                        modifier,
                        AdUiState(selectionMode = editing),
                        p3,
                        (((dirty and 0x7e) shl 3) and 0x380) or 0xc36,
                        0
                    )
                    // The selection state and the select action exist only while the editing state
                    // is true; otherwise both are null.
                    val selection = if (editingState.value as Boolean) blelockedIds.value as SelectionState? else null
                    val viewModel = tracks
                    val onOpen = MediaItemAction(item, viewModel, 2)
                    val onQueue = MediaItemAction(viewModel, item, 3)
                    val selectAction = if (editingState.value as Boolean) {
                        val selected = actions as List<*>
                        val context = onRename
                        MediaSelectionAction(item, viewModel, selected, context, 2)
                    } else {
                        null
                    }
                    // onRemove is remembered inside a replace group and rebuilt only on the first
                    // composition or when the item changes.
                    p3.startReplaceGroup(-807747215)
                    val itemChanged = p3.changed(item)
                    var remembered = p3.rememberedValue()
                    if (itemChanged || remembered === Composer.Empty) {
                        val removeState = options as MutableState<*>
                        remembered = SelectionAction(item, removeState, 0)
                        p3.updateRememberedValue(remembered)
                    }
                    val onRemove = remembered as () -> Unit
                    p3.endReplaceGroup()
                    // The track row gets the item, the color, two false flags, the selection and
                    // the four callbacks, with null in the slot between onQueue and selectAction.
                    MediaRows.playlistTrackRow(
                        item,
                        theme,
                        false,
                        false,
                        selection,
                        onOpen,
                        onQueue,
                        null,
                        selectAction,
                        onRemove,
                        "Remove from playlist",
                        p3,
                        12586368,
                        6,
                        0
                    )
                }
            }
        }
    }
}
