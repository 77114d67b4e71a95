/*
 * Fills a lazy list with the rows for the current EditMode. invoke compares modeState.value with
 * VIEW, EXPORT, EDIT and CREATE in turn and, for the match, adds a fixed sequence of item lambdas,
 * each built from a subset of the many states the constructor receives. Item order in the list
 * follows call order, and the VIEW rows come from two separate blocks. Only two things depend on
 * data beyond the mode: the sticker panel depends on the size of items, and two layer actions
 * depend on the selected layer of the document in loadState.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.editor.history.EditorHistory
import app.editor.model.ImageEditorDocument
import app.ui2.ContentSlot
import app.remote.MediaViewModel
import app.ui.compose.ComposeLambda
import app.ui.compose.ComposeLambdaHolder
import com.example.domain.model.MediaItem

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed where a lazy list expects its
 * content block; it holds nothing beyond the references it is given.
 */
class MediaRowContent(
    private val items: List<*>,

    private val modeState: MutableState<EditMode>,
    private val pageState: MutableState<Any?>,
    private val scrollState: O.d0_2,
    private val filterState: O.e0_2,
    private val sortState: MutableState<Any?>,
    private val searchState: MutableState<Any?>,
    private val leadingContent: Y.t_2,

    private val trailingContent: Y.t_2,
    private val selectedState: O.e0_2,
    private val countState: O.d0_2,
    private val actionState: MutableState<Any?>,
    private val labelState: O.d0_2,
    private val iconState: MutableState<Any?>,
    private val rowState: MutableState<Any?>,
    private val cellState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val menuState: MutableState<Any?>,
    private val callbacks: EditorHistory,

    private val tagState: O.e0_2,
    private val itemState: MutableState<Any?>,
    private val labelIconState: O.d0_2,
    private val showIconState: O.d0_2,
    private val showBadgeState: O.d0_2,
    private val showMenuState: O.d0_2,
    private val progressState: MutableState<Any?>,
    private val errorState: O.d0_2,

    private val loadState: MutableState<Any?>,
    private val emptyState: MutableState<Any?>,
    private val exportState: MutableState<Any?>,
    private val sourceState: N7.C_2,
    private val context: Context,
    private val mediaItem: MediaItem,
    private val itemList: List<*>,
    private val sizeState: O.d0_2,

    private val widthState: O.d0_2,
    private val heightState: O.d0_2,

    private val paddingState: O.d0_2,

    private val spacingState: O.d0_2,
    private val marginState: O.d0_2,
    private val borderState: O.d0_2,
    private val shadowState: O.d0_2,
    private val viewModel: MediaViewModel,
    private val editState: MutableState<Any?>,
    private val saveState: MutableState<Any?>,

    private val draftState: O.e0_2,

    private val deleteState: O.d0_2,

    private val createState: MutableState<Any?>

) : (LazyListScope) -> Unit {

    // Adds the row items that belong to the current mode.
    override operator fun invoke(scope: LazyListScope) {
        // VIEW yields 11 items when items holds more than one entry and 10 otherwise, counting the
        // three added by the second VIEW block.
        if (modeState.value == EditMode.VIEW) {
            // With zero or one entry in items, the sticker panel item is left out.
            if (items.size > 1) {
                scope.item(content = StickerPanelLambda(pageState, filterState, scrollState, sortState, searchState))
            }
            // The four StoryToolsContent rows differ only in the order of leadingContent,
            // trailingContent and selectedState in their first three arguments and in the last
            // number, 8 through 11.
            scope.item(content = StoryToolsContent(leadingContent, trailingContent, selectedState, countState, actionState, labelState, iconState, rowState, cellState, 8))
            scope.item(content = StoryToolsContent(trailingContent, leadingContent, selectedState, countState, actionState, labelState, iconState, rowState, cellState, 9))
            scope.item(content = StoryToolsContent(selectedState, leadingContent, trailingContent, countState, actionState, labelState, iconState, rowState, cellState, 10))
            scope.item(content = StoryToolsContent(selectedState, leadingContent, trailingContent, countState, actionState, labelState, iconState, rowState, cellState, 11))
            scope.item(content = ContentSlot(dialogState, 19))
            scope.item(content = ContentSlot(menuState, 20))
            // The reset item is wrapped by itemOf before being added, unlike the lambdas passed
            // directly above.
            scope.item(content = itemOf(EditorResetItem(callbacks, leadingContent, trailingContent, countState, actionState, labelState, iconState, rowState, cellState, selectedState, tagState, itemState, labelIconState, showIconState, showBadgeState, showMenuState, progressState, errorState, loadState, emptyState)))
        }
        // EXPORT adds seven items: the save-copy item first, then four StoryToolsContent rows
        // numbered 4 to 7, a slot on itemState and a lambda on tagState.
        if (modeState.value == EditMode.EXPORT) {
            scope.item(content = itemOf(SaveCopyItemContent(exportState, sourceState, context, mediaItem, itemList, labelState, sizeState, iconState, rowState, selectedState, widthState, heightState, paddingState, spacingState, marginState, borderState, shadowState, tagState, itemState, labelIconState, showIconState, showBadgeState, showMenuState, progressState, errorState, loadState, viewModel, editState, emptyState)))
            scope.item(content = StoryToolsContent(selectedState, leadingContent, trailingContent, countState, actionState, labelState, iconState, rowState, cellState, 4))
            scope.item(content = StoryToolsContent(selectedState, leadingContent, trailingContent, countState, actionState, labelState, iconState, rowState, cellState, 5))
            scope.item(content = StoryToolsContent(selectedState, leadingContent, trailingContent, countState, actionState, labelState, iconState, rowState, cellState, 6))
            scope.item(content = StoryToolsContent(selectedState, leadingContent, trailingContent, countState, actionState, labelState, iconState, rowState, cellState, 7))
            scope.item(content = ContentSlot(itemState, 8))
            scope.item(content = ComposeLambda(tagState, 7))
        }
        // EDIT adds only two slots, both reading saveState and told apart by 9 and 10.
        if (modeState.value == EditMode.EDIT) {
            scope.item(content = ContentSlot(saveState, 9))
            scope.item(content = ContentSlot(saveState, 10))
        }
        // CREATE adds 15 items, or 17 when a layer is selected. Toolbar items 1 to 3 come after
        // the five slots on emptyState, apart from toolbar item 0.
        if (modeState.value == EditMode.CREATE) {
            scope.item(content = ToolbarItemLambda(emptyState, draftState, 0))
            scope.item(content = ContentSlot(emptyState, 11))
            scope.item(content = ContentSlot(emptyState, 12))
            scope.item(content = ContentSlot(emptyState, 13))
            scope.item(content = ContentSlot(emptyState, 14))
            scope.item(content = ContentSlot(emptyState, 15))
            scope.item(content = ToolbarItemLambda(emptyState, draftState, 1))
            scope.item(content = ToolbarItemLambda(emptyState, draftState, 2))
            scope.item(content = ToolbarItemLambda(emptyState, draftState, 3))
            scope.item(content = ComposeLambdaHolder(deleteState, 7, draftState))
            scope.item(content = LayerActionItem(0, loadState, draftState, callbacks))
            scope.item(content = LayerActionItem(1, loadState, draftState, callbacks))
            // loadState must hold an ImageEditorDocument in CREATE mode, because a null or any
            // other value makes this cast throw and stops the list from being built. Actions 2 and
            // 3 appear only while selectedLayerId is set.
            if ((loadState.value as ImageEditorDocument).selectedLayerId != null) {
                scope.item(content = LayerActionItem(2, loadState, draftState, callbacks))
                scope.item(content = LayerActionItem(3, loadState, draftState, callbacks))
            }
            scope.item(content = ListItemLambda(loadState, emptyState, callbacks))
            scope.item(content = ContentSlot(emptyState, 16))
            scope.item(content = ContentSlot(emptyState, 17))
        }
        // This check runs after the other modes, so these three items land at the end of the VIEW
        // list, after the reset item. modeState.value is read again here rather than reused from
        // the first check.
        if (modeState.value == EditMode.VIEW) {
            scope.item(content = ContentSlot(createState, 18))
            // Both media actions get the same context and mediaItem and differ only by 0 and 1.
            scope.item(content = MediaActionItem(context, mediaItem, 0))
            scope.item(content = MediaActionItem(context, mediaItem, 1))
        }
    }
}
