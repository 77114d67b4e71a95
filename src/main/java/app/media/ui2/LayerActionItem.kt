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
 * The history changes and the document shown takes its result, then revision is incremented so
 * composables that read revision recompose with the edited layers.
 */
internal fun layerUndoItem(
    document: MutableState<Any?>,
    revision: MutableIntState,
    history: EditorHistory
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextRow(
        icon = undoIcon(),
        label = "Layer undo",
        onClick = {
            document.value = history.undo()
            revision.intValue++
        }
    )
}

/** The layer action [kind] of the mode sheet: 0 undo, 1 redo, 2 duplicate, 3 delete. */
internal fun LayerActionItem(kind: Int, document: MutableState<Any?>, revision: MutableIntState, history: EditorHistory) = when (kind) {
    0 -> layerUndoItem(document, revision, history)
    1 -> layerRedoItem(document, revision, history)
    2 -> duplicateLayerItem(document, revision, history)
    else -> deleteLayerItem(document, revision, history)
}

/**
 * Redo counterpart of layerUndoItem, in the same order.
 */
internal fun layerRedoItem(
    document: MutableState<Any?>,
    revision: MutableIntState,
    history: EditorHistory
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextRow(
        icon = redoIcon(),
        label = "Layer redo",
        onClick = {
            document.value = history.redo()
            revision.intValue++
        }
    )
}

/**
 * Same steps as the undo item, applied to duplicateLayer.
 */
internal fun duplicateLayerItem(
    document: MutableState<Any?>,
    revision: MutableIntState,
    history: EditorHistory
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextRow(
        icon = duplicateIcon(),
        label = "Duplicate",
        onClick = {
            document.value = history.duplicateLayer()
            revision.intValue++
        }
    )
}

/**
 * Same steps as the undo item, applied to deleteLayer.
 */
internal fun deleteLayerItem(
    document: MutableState<Any?>,
    revision: MutableIntState,
    history: EditorHistory
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextRow(
        icon = deleteLayerIcon(),
        label = "Delete layer",
        onClick = {
            document.value = history.deleteLayer()
            revision.intValue++
        }
    )
}
