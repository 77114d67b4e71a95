/*
 * Focus-state callback that launches focusAnimate in the given scope with its captured flags,
 * requesters and fraction only when the observed node itself is focused; focus held only by a
 * child does nothing, and each focused call starts a new coroutine.
 */
package ui.pager

import androidx.compose.ui.focus.FocusRequester
import focus.FocusState
import focus.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FocusStateCollector(
    private val scope: CoroutineScope,
    private val flagA: Boolean,
    private val stateA: FocusRequester,
    private val flagB: Boolean,
    private val stateB: FocusRequester,
    private val fraction: Float,
    private val stateC: FocusRequester,
    private val stateD: FocusRequester,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (!state.hasFocus() || state.isFocused()) {
            if (state.isFocused()) {
                scope.launch {
                    focusAnimate(flagA, stateA, flagB, stateB, fraction, stateC, stateD)
                }
            }
        }
    }
}
