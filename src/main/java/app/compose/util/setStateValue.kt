package app.compose.util

import androidx.compose.runtime.MutableState

/** BrowseContent.setStateValue under the top-level name some handlers import. */
fun setStateValue(state: MutableState<Any?>, value: Boolean) = BrowseContent.setStateValue(state, value)
