// androidx.compose.foundation.text.selection.SelectionManager (internal to foundation) under the
// invented name PresenterState, as the selection container's copies hold it: PresenterContent and the
// dispose kind 4 of ActionRunnable. The manager's selection is a property, which the copy calls as
// selection(): the class wraps the manager (as W.b_2 wraps the runtime's lambda) and names its members
// as the copies call them. PairDeviceAction names the same class for the container's menu items.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.files.ui

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState

class PresenterState(val manager: SelectionManager) {
    fun isActive(): Boolean = manager.isInTouchMode

    fun isEnabled(): Boolean = manager.hasFocus

    fun selection() = manager.selection

    val focusRef get() = manager.focusRequester

    fun owner() = manager.draggingHandle

    fun dismiss() = manager.onRelease()

    /** hasFocus, which the manager keeps in a state of its own, read and written as a MutableState. */
    val isVisible: MutableState<Boolean> = object : MutableState<Boolean> {
        override var value: Boolean
            get() = manager.hasFocus
            set(v) { manager.hasFocus = v }
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }
}
