package app.compose.util

import app.compose.MutableState

/** Whether the list is in its selection mode (MediaItemClickAction reads the state under this name). */
fun MutableState<Boolean>.readIsSearching(): Boolean = value
