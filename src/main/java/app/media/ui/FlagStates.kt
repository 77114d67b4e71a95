package app.media.ui

import androidx.compose.runtime.MutableState

// A flag held in an untyped state, as the search and tab handlers (SearchQueryChangeHandler,
// TabSelectionAction) read and set it.

/** Sets the flag. */
fun setFlagState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/** Reads the flag. */
fun unboxBoolean(state: MutableState<Any?>): Boolean = state.value as Boolean

/** unboxBoolean, under the name the search handler reads its enabled flag by. */
fun unboxEnabled(state: MutableState<Any?>): Boolean = unboxBoolean(state)

/** unboxBoolean, under the name the search handler reads its toggle by. */
fun unboxFlag(state: MutableState<Any?>): Boolean = unboxBoolean(state)
