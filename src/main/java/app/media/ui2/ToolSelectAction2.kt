/*
 * A no-argument callback that toggles one annotation tool in toolState, chosen by action code, and
 * then calls ts.s with revision. Picking the tool already active clears toolState to null; any
 * other current value, null included, is replaced by the chosen tool.
 */
package app.media.ui2

import app.editor.model.BrushMode as AnnotationTool
import com.google.android.gms.internal.ads.ts

class ToolSelectAction2(
    val toolState: O.a0_2,
    val revision: O.e0_2,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                val current = toolState.value as AnnotationTool?
                val tool = AnnotationTool.DRAW
                // Example: with DRAW active, code 0 sets null; with BLUR active or nothing set,
                // code 0 sets DRAW.
                toolState.value = if (current == tool) null else tool
                // Called after every toggle, whether the tool was set or cleared.
                ts.s(1, revision, revision)
            }
            1 -> {
                val current = toolState.value as AnnotationTool?
                val tool = AnnotationTool.BLUR
                toolState.value = if (current == tool) null else tool
                ts.s(1, revision, revision)
            }
            2 -> {
                val current = toolState.value as AnnotationTool?
                val tool = AnnotationTool.HIGHLIGHT
                toolState.value = if (current == tool) null else tool
                ts.s(1, revision, revision)
            }
            else -> {
                // Codes 3 and above pick ERASER.
                val current = toolState.value as AnnotationTool?
                val tool = AnnotationTool.ERASER
                toolState.value = if (current == tool) null else tool
                ts.s(1, revision, revision)
            }
        }
    }
}
