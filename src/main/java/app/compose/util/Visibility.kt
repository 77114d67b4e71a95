package app.compose.util

import androidx.compose.runtime.MutableState

/** Shows or hides a panel (LibraryUi.setVisible), as SelectionResetAction calls it. */
fun setVisible(state: MutableState<*>, visible: Boolean) = LibraryUi.setVisible(state, visible)
