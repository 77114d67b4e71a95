/*
 * Starts one gesture-detection pass on a pointer scope, but only while an AnnotationTool is
 * present. It wires the editor's history and shared state objects into four handler objects;
 * sourceFlow is the state all four share.
 */
package app.media.ui2

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.transfer.ShareActionLambda
import app.editor.history.EditorHistory
import app.editor.model.BrushMode as AnnotationTool
import app.dispatch.ContentLambda
import app.ui.compose.ComposeLambda2
import app.compose.gestures.GestureDetector

class EditorStateCollector(private val valueFlow: MutableState<AnnotationTool?>, private val sourceFlow: MutableState<Any?>, private val handler: IntState, private val repository: EditorHistory, private val onResult: MutableFloatState, private val onError: IntState, private val onDone: MutableState<AnnotationTool?>) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // The tool is read once, so a change made during the suspended detection does not reach
        // the handler built below. With no tool, the call returns without awaiting any gesture.
        val value = valueFlow.value ?: return
        val onChange = sourceFlow
        GestureDetector.awaitGesture(scope, ComposeLambda2(scope, onChange, handler, 21), ShareActionLambda(value, repository, onChange, onResult, onError, onDone, handler), StateResetLambda(onChange, 27), ContentLambda(scope, onChange, handler, 13))
    }
}
