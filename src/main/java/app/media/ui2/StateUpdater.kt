/*
 * Serves as a one-argument callback whose job is fixed by kind: most kinds copy focus changes or
 * typed text into the shared MutableState, a few return a copy of a text layer styled from that
 * state, and kind 2 fills a lazy list. Branches that only write state return Unit, so the return
 * value matters only for the text layer kinds.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.documents.DocumentItem
import app.editor.model.TextAlignment
import app.editor.model.Text as TextLayer

// Each kind either stores the incoming value in the state or returns an updated text layer.
internal class StateUpdater(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Text layer kinds read the state rather than write it: the layer is copied with the
            // state's value, leaving the original layer unchanged.
            8 -> return (value as TextLayer).copy(underline = state.value as Boolean)
            21 -> state.value = (value as FocusState).isFocused
            5 -> state.value = value
            24 -> state.value = (value as FocusState).isFocused
            // Typed text is cut to its first 120 characters, so a 150-character paste stores only
            // 120.
            3 -> state.value = (value as String).take(120)
            9 -> return (value as TextLayer).copy(italic = state.value as Boolean)
            11 -> return (value as TextLayer).copy(alignment = state.value as TextAlignment)
            28 -> state.value = (value as FocusState).isFocused
            7 -> return (value as TextLayer).copy(bold = state.value as Boolean)
            19 -> state.value = (value as FocusState).isFocused
            15 -> state.value = (value as FocusState).isFocused
            17 -> state.value = (value as FocusState).isFocused
            2 -> {
                val scope = value as LazyListScope
                // Each of the six effect labels becomes its own list item, and every chip shares
                // the same state.
                listOf("Zoom In", "Zoom Out", "Pan Left", "Pan Right", "Pulse", "None")
                    .forEach { label ->
                        scope.item { EffectOptionChip(label, state) }
                    }
            }
            18 -> state.value = (value as FocusState).isFocused
            6 -> state.value = (value as String).take(120)
            0 -> state.value = (value as FocusState).isFocused
            12 -> state.value = (value as FocusState).isFocused
            // A null outline also sets its width to 0f, while any color gets the fixed nonzero
            // width.
            10 -> return (value as TextLayer).copy(
                strokeArgb = state.value as Int?,
                strokeWidthFraction = if ((state.value as Int?) == null) 0f else 0.0025f,
            )
            26 -> state.value = value as DocumentItem
            14 -> state.value = value as String
            1 -> state.value = (value as FocusState).isFocused
            // hasFocus is also true while a child holds focus, unlike isFocused.
            23 -> state.value = (value as FocusState).hasFocus
            22 -> state.value = (value as FocusState).isFocused
            27 -> state.value = value as DocumentItem
            16 -> state.value = (value as FocusState).isFocused
            20 -> state.value = (value as FocusState).hasFocus
            25 -> {
                val focusState = value as FocusState
                state.value = focusState.isFocused || focusState.hasFocus
            }
            4 -> state.value = value
            13 -> state.value = (value as FocusState).isFocused
            else -> state.value = (value as FocusState).isFocused
        }
        return Unit
    }
}
