/*
 * Adapts typed callbacks, such as focus changes and item selection, to one MutableState. Each kind
 * casts [p1] to the type it expects, so passing the wrong type throws ClassCastException. Every
 * listed kind returns Unit; only the fallback returns the mapped float.
 */
package app.media.ui2

import com.example.domain.model.MediaItem
import com.example.domain.model.WatchHistory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.download.ResumableDownload
import app.browse.BrowseContentKt

// One-argument callbacks that write their argument, or a value derived from it, into [state];
// the last kind instead maps a float through the function held in [state].
class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // True when this node or any of its descendants holds focus.
            0 -> { state.value = (p1 as FocusState).isFocused || (p1 as FocusState).hasFocus }
            1 -> { state.value = (p1 as FocusState).isFocused }
            2 -> { state.value = p1 as String }
            3 -> { state.value = p1 as ResumableDownload }
            // Acts only when focus is gained; losing focus leaves the flag untouched.
            4 -> { if ((p1 as FocusState).isFocused) BrowseContentKt.setFlagValue(state, false) }
            5 -> { if ((p1 as FocusState).isFocused) BrowseContentKt.setFlagValue(state, false) }
            6 -> { state.value = (p1 as FocusState).isFocused }
            7 -> { state.value = p1 as WatchHistory }
            8 -> { state.value = p1 as MediaItem }
            9 -> { state.value = (p1 as FocusState).isFocused }
            10 -> { state.value = (p1 as FocusState).isFocused }
            11 -> { state.value = (p1 as FocusState).isFocused }
            12 -> { state.value = (p1 as FocusState).isFocused }
            13 -> { state.value = (p1 as FocusState).isFocused }
            14 -> { state.value = (p1 as FocusState).isFocused }
            15 -> { state.value = listOf(p1 as MediaItem) }
            // Toggles the item id in a new set: starting from {a}, item a gives the empty set and
            // item b gives {a, b}. Because a new set is assigned, the state sees a different
            // value.
            16 -> { val current = state.value as Set<String>; state.value = if (current.contains((p1 as MediaItem).id)) current - (p1 as MediaItem).id else current + (p1 as MediaItem).id }
            17 -> { state.value = (p1 as FocusState).isFocused }
            18 -> { state.value = (p1 as FocusState).isFocused }
            else -> { return (state.value as (Float) -> Float).invoke((p1 as Number).toFloat()) }
        }
        return Unit
    }
}
