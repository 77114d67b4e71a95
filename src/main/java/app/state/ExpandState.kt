package app.state

import androidx.compose.runtime.MutableState

/** Whether a section is expanded; ActionInvoker kind 22 flips it. */
class ExpandState(val expanded: MutableState<Boolean>)
