// androidx.compose.foundation.text.LegacyTextFieldState (internal in foundation) as the copied
// text-field callbacks (TextFieldCallback) read it: an adapter over the state with the members
// under the names they use. handleState and touchMode are its snapshot-backed properties as
// MutableStates; the keyboard action runner and the runner's keyboard controller are private
// there and are read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_CLASS")

package app.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeOwner
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

typealias KeyboardActionRunner = androidx.compose.foundation.text.KeyboardActionRunner

typealias HandleState = androidx.compose.foundation.text.HandleState

class ComposeActionState(val state: LegacyTextFieldState) {
    fun layoutResult(): LayoutResultRef? = state.layoutResult?.let { LayoutResultRef(it) }

    val touchMode: MutableState<Boolean> = PropertyState({ state.isInTouchMode }, { state.isInTouchMode = it })

    val handleState: MutableState<HandleState> = PropertyState({ state.handleState }, { state.handleState = it })

    val inputSession get() = state.inputSession
    val valueChangeCallback get() = state.onValueChange
    val onValueChange get() = state.onValueChange
    val editProcessor get() = state.processor
    val untransformedText get() = state.untransformedText
    val recomposeScope: ScopeRef get() = ScopeRef(state.recomposeScope as RecomposeScopeImpl)

    val keyboardActionRunner: KeyboardActionRunner
        get() = LegacyTextFieldState::class.java.getDeclaredField("keyboardActionRunner").apply { isAccessible = true }.get(state) as KeyboardActionRunner

    fun setSelectionPreviewRange(range: TextRange) { state.selectionPreviewHighlightRange = range }

    fun setDeletionPreviewRange(range: TextRange) { state.deletionPreviewHighlightRange = range }

    /** A property of the state seen as a MutableState. */
    private class PropertyState<T>(private val read: () -> T, private val write: (T) -> Unit) : MutableState<T> {
        override var value: T
            get() = read()
            set(value) = write(value)
        override fun component1(): T = value
        override fun component2(): (T) -> Unit = write
    }
}

/** A layout result (TextLayoutResultProxy) under the names the callbacks use. */
class LayoutResultRef(private val proxy: TextLayoutResultProxy) {
    var innerCoordinates: LayoutCoordinates?
        get() = proxy.innerTextFieldCoordinates
        set(value) { proxy.innerTextFieldCoordinates = value }

    val layoutResult: TextLayoutResult get() = proxy.value
}

/** The field's recompose scope and the composition that owns it (private there, read by reflection). */
class ScopeRef(val scope: RecomposeScopeImpl) {
    val owner: OwnerRef?
        get() = (RecomposeScopeImpl::class.java.getDeclaredField("owner").apply { isAccessible = true }.get(scope) as RecomposeScopeOwner?)?.let { OwnerRef(it) }
}

/** A scope's owning composition: invalidate asks it to recompose the scope. */
class OwnerRef(private val owner: RecomposeScopeOwner) {
    fun invalidate(scope: ScopeRef, instance: Any?) = owner.invalidate(scope.scope, instance)
}

/** The keyboard actions a runner runs. */
fun KeyboardActionRunner.actions() = keyboardActions

/** The runner's keyboard controller (private there). */
val KeyboardActionRunner.keyboardController: SoftwareKeyboardController?
    get() = KeyboardActionRunner::class.java.getDeclaredField("keyboardController").apply { isAccessible = true }.get(this) as SoftwareKeyboardController?
