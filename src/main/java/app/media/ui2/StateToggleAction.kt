/*
 * Changes shared state when invoked, choosing the change by kind: kinds 0 to 5 flip, clear, toggle
 * or cycle the state and pass the history, pending state and an updater to selectMatchingItem,
 * while any other kind commits the history instead.
 */
package app.media.ui2

import app.compose.MutableState
import app.editor.history.EditorHistory
import app.editor.model.TextAlignment
import app.media.ui.selectMatchingItem

/**
 * Toggles, cycles or resets [state] and passes the change on through [selectMatchingItem];
 * kind 6 instead stores the history's committed value and clears [pending].
 */
class StateToggleAction(
    val kind: Int,
    val state: MutableState<Any?>,
    val pending: MutableState<Any?>,
    val source: EditorHistory
) : Function0<Unit> {

    /**
     * Always builds the commit variant, kind 6.
     */
    constructor(
        state: MutableState<Any?>,
        pending: MutableState<Any?>,
        source: EditorHistory
    ) : this(6, state, pending, source)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast fails if the value is null or not a Boolean; kinds 0 to 2 differ only
                // in the code given to StateUpdater.
                state.value = !(state.value as Boolean)
                selectMatchingItem(source, pending, StateUpdater(state, 7))
            }
            1 -> {
                state.value = !(state.value as Boolean)
                selectMatchingItem(source, pending, StateUpdater(state, 8))
            }
            2 -> {
                state.value = !(state.value as Boolean)
                selectMatchingItem(source, pending, StateUpdater(state, 9))
            }
            3 -> {
                state.value = null
                selectMatchingItem(source, pending, PlayerUiLambdas.clearStroke)
            }
            4 -> {
                state.value = if (state.value != null) null else -16777216
                selectMatchingItem(source, pending, StateUpdater(state, 10))
            }
            5 -> {
                val aligns = TextAlignment.values()
                // Steps through the constants in declared order, and the last wraps to the first:
                // with three constants, ordinal 2 gives (2 + 1) % 3 = 0.
                state.value = aligns[((state.value as TextAlignment).ordinal + 1) % aligns.size]
                selectMatchingItem(source, pending, StateUpdater(state, 11))
            }
            else -> {
                // The committed value is stored before pending is cleared, and selectMatchingItem
                // is not called on this path.
                val snapshot = source.commit()
                state.value = snapshot
                pending.value = null
            }
        }
    }
}
