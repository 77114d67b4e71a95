package ui.pager

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.model.BrushMode
import app.media.ui2.EditMode

/**
 * Clicks of an R8 lambda group, told apart by kind. Kind 7 is the photo editor's tool chip
 * (EditToolsLambda kind 0): [tool] opens its mode ("crop" the crop tools, "filter" and "adjust" the
 * edit tools, the others the create tools) under its name; the markup tool starts with the Draw
 * brush, mosaic with the Blur brush and the others with none ([brush] holds the BrushMode), and
 * [revision] counts the change.
 */
class EditorActionLambda(
    private val tool: Any?, private val mode: Any?, private val name: Any?, private val brush: Any?, private val revision: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (mode as MutableState<EditMode>).value = when (tool) {
            "crop" -> EditMode.CROP
            "filter", "adjust" -> EditMode.EDIT
            else -> EditMode.CREATE
        }
        (name as MutableState<String>).value = tool as String
        (brush as MutableState<Any?>).value = when (tool) {
            "markup" -> BrushMode.DRAW
            "mosaic" -> BrushMode.BLUR
            else -> null
        }
        (revision as MutableIntState).intValue++
    }
}
