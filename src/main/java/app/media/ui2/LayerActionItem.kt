package app.media.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.history.EditorHistory
import app.icons.deleteLayerIcon
import app.icons.duplicateIcon
import app.icons.redoIcon
import app.icons.undoIcon
import app.media.ui.LabeledTextRow

/**
 * The menu closes first, then history changes, then revision is incremented so composables that
 * read revision recompose with the edited layers.
 */
internal fun layerUndoItem(
    menuOpen: MutableState<Boolean>,
    revision: MutableIntState,
    history: EditorHistory
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextRow(
        icon = undoIcon(),
        label = "Layer undo",
        onClick = {
            menuOpen.value = false
            history.undo()
            revision.intValue++
        }
    )
}

/**
 * Redo counterpart of layerUndoItem, in the same order.
 */
internal fun layerRedoItem(
    menuOpen: MutableState<Boolean>,
    revision: MutableIntState,
    history: EditorHistory
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextRow(
        icon = redoIcon(),
        label = "Layer redo",
        onClick = {
            menuOpen.value = false
            history.redo()
            revision.intValue++
        }
    )
}

/**
 * Same order as the undo item, applied to duplicateLayer.
 */
internal fun duplicateLayerItem(
    menuOpen: MutableState<Boolean>,
    revision: MutableIntState,
    history: EditorHistory
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextRow(
        icon = duplicateIcon(),
        label = "Duplicate",
        onClick = {
            menuOpen.value = false
            history.duplicateLayer()
            revision.intValue++
        }
    )
}

/**
 * Same order as the undo item, applied to deleteLayer.
 */
internal fun deleteLayerItem(
    menuOpen: MutableState<Boolean>,
    revision: MutableIntState,
    history: EditorHistory
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextRow(
        icon = deleteLayerIcon(),
        label = "Delete layer",
        onClick = {
            menuOpen.value = false
            history.deleteLayer()
            revision.intValue++
        }
    )
}
