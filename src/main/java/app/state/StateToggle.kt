package app.state

import androidx.compose.runtime.MutableState

/**
 * Opens a form from a quick action (PanelContent kind 0, "Create Playlist"): [text] is emptied and
 * [visible] set, so the form starts blank.
 */
class StateToggle(private val text: MutableState<*>, private val visible: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (text as MutableState<Any?>).value = ""
        (visible as MutableState<Any?>).value = true
    }
}

/** Writes a flag (the markup brush's selection reset, SelectionResetAction kind 1). */
fun writeBooleanState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}
