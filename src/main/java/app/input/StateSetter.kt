package app.input

import androidx.compose.runtime.MutableState
import app.dispatch.StateSetterAction

/** StateSetterAction under the name the pair-code field (PanelContent) builds it by. */
@Suppress("UNCHECKED_CAST")
fun StateSetter(state: MutableState<*>, kind: Int): (Any?) -> Any? = StateSetterAction(state as MutableState<Any?>, kind)
