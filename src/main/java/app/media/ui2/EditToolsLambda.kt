/*
 * Draws one lazy-list item and picks what to draw by kind. Kind 0 turns a tool name from the list
 * into a highlighted filter chip, and any other kind renders a watch-history row. The four state
 * arguments are untyped and are cast differently in each branch, so one slot holds different
 * things: for example, modeState is an edit-mode state in kind 0 and an action menu id otherwise.
 * Click handlers are remembered so that recomposition keeps the same instances.
 */
package app.media.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CropRotate
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.example.domain.model.WatchHistory
import androidx.compose.foundation.lazy.LazyItemScope
import ui.pager.EditorActionLambda
import w.callComposable

internal class EditToolsLambda(
    private val items: List<Any>,
    private val modeState: Any,
    private val nameState: Any,
    private val viewState: Any,
    private val editState: Any,
    private val kind: Int,
) : ComposableItemFunction {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.callComposable {
        when (kind) {
            0 -> {
                // In this branch the items must be tool name strings, and the cast throws for
                // anything else.
                val tool = items[index] as String
                @Suppress("UNCHECKED_CAST")
                val mode = modeState as MutableState<EditMode>

                @Suppress("UNCHECKED_CAST")
                val name = nameState as MutableState<String>
                // A chip is active when both the mode and the sub-tool name match, while crop
                // checks only the mode. Any unknown tool name falls through to the mosaic case:
                // "blur" shows as Mosaic and is active only when the mode is CREATE and the name
                // is "mosaic".
                val isActive =
                    when (tool) {
                        "crop" -> mode.value == EditMode.CROP
                        "filter" -> mode.value == EditMode.EDIT && name.value == "filter"
                        "adjust" -> mode.value == EditMode.EDIT && name.value == "adjust"
                        "text" -> mode.value == EditMode.CREATE && name.value == "text"
                        "markup" -> mode.value == EditMode.CREATE && name.value == "markup"
                        else -> mode.value == EditMode.CREATE && name.value == "mosaic"
                    }
                val icon =
                    when (tool) {
                        "crop" -> Icons.Filled.CropRotate
                        "filter" -> filterVintageIcon()
                        "adjust" -> adjust()
                        "text" -> textIcon()
                        "markup" -> Icons.Filled.Draw
                        else -> getGridOnIcon()
                    }
                val label =
                    when (tool) {
                        "crop" -> "Crop & rotate"
                        "filter" -> "Filter"
                        "adjust" -> "Adjust"
                        "text" -> "Text"
                        "markup" -> "Markup"
                        else -> "Mosaic"
                    }
                val viewModel = viewState as MutableState<*>
                val editController = editState as O.e0_2
                // This is keyed only on tool, so the handler built on first composition, with the
                // states it captured then, is kept for as long as the tool string stays the same.
                val onToolClick =
                    remember(tool) {
                        EditorActionLambda(tool, modeState, nameState, viewModel, editController, 7)
                    }
                val labelSlot: @Composable () -> Unit = { MediaLabelContent(label) }
                val iconSlot: @Composable () -> Unit = { ConnectionStatusLambda(icon) }
                // Selected chips switch to a near-opaque white fill with a black label and icon,
                // and get a tinted border; unselected chips stay faint white.
                FilterChip(
                    selected = isActive,
                    onClick = onToolClick,
                    label = labelSlot,
                    leadingIcon = iconSlot,
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = Color.White.copy(alpha = 0.07f),
                        labelColor = Color.White.copy(alpha = 0.78f),
                        iconColor = Color.White.copy(alpha = 0.72f),
                        selectedContainerColor = Color.White.copy(alpha = 0.96f),
                        selectedLabelColor = Color.Black,
                        selectedLeadingIconColor = Color.Black,
                    ),
                    border = FilterChipDefaults.filterChipBorder(
                        enabled = true,
                        selected = isActive,
                        borderColor = Color.White.copy(alpha = 0.14f),
                        selectedBorderColor = Color(0xFFFF8AA0).copy(alpha = 0.55f),
                    ),
                )
            }

            else -> {
                // In this branch the items must be WatchHistory entries, and modeState holds a
                // nullable string that is passed on as the action menu id.
                val item = items[index] as WatchHistory
                val viewModel = nameState as ControlsListener
                val currentActionMenuId = modeState as String?
                val toggleHandler = viewState as HistoryToggleHandler
                // Each menu handler is rebuilt only when its handler or the item changes; the
                // numbers 28 and 29 are handed to ErrorState unchanged.
                val onToggleMenu =
                    remember(toggleHandler, item) {
                        ErrorState(toggleHandler, 28, item)
                    }
                val dismissHandler = editState as HistoryDismissHandler
                val onDismissMenu =
                    remember(dismissHandler, item) {
                        ErrorState(dismissHandler, 29, item)
                    }
                AmbientScreens.showWatchHistoryItem(
                    item = item,
                    itemData = viewModel.state,
                    actionMenuId = currentActionMenuId,
                    onToggleMenu = onToggleMenu,
                    onDismissMenu = onDismissMenu,
                    composer = composer,
                    changed = 0,
                )
            }
        }
    }
}
