package app.media.ui2

import androidx.compose.runtime.MutableState
import app.documents.ViewerSettings
import app.editor.model.BrushMode as AnnotationTool

/**
 * Click handlers that all work on one state; [kind] selects which handler runs.
 * Tool handlers select the tool, or clear it when it is already selected.
 */
internal class ToolSelectAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> state.value = "filter"
            1 -> state.value = if (state.value == AnnotationTool.PENCIL) null else AnnotationTool.PENCIL
            2 -> state.value = if (state.value == AnnotationTool.LINE) null else AnnotationTool.LINE
            3 -> state.value = if (state.value == AnnotationTool.RECTANGLE) null else AnnotationTool.RECTANGLE
            4 -> state.value = if (state.value == AnnotationTool.CIRCLE) null else AnnotationTool.CIRCLE
            5 -> state.value = if (state.value == AnnotationTool.ARROW) null else AnnotationTool.ARROW
            6 -> state.value = if (state.value == AnnotationTool.PIXEL) null else AnnotationTool.PIXEL
            7 -> state.value = if (state.value == AnnotationTool.DOTS) null else AnnotationTool.DOTS
            // Kinds share one state of mixed type, so a kind may only be used with the value type
            // it expects.
            8, 12, 15, 16, 24, 25 -> state.value = true
            // Throws if the state holds null or a non-Boolean.
            9, 10 -> state.value = !(state.value as Boolean)
            11, 13, 18, 19, 20, 21, 22, 23, 28 -> state.value = null
            14, 26, 27 -> state.value = false
            17 -> {
                // Falls back to the default step when the stored one is not positive
                val step = (state.value as ViewerSettings).scrollStep
                // Only kind 17 returns a value, and every other kind returns Unit. A scrollStep of
                // 0 or -0.1 gives 0.08.
                return step.takeIf { it > 0f } ?: 0.08f
            }
            else -> state.value = true
        }
        return Unit
    }
}
