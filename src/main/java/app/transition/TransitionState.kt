// androidx.compose.animation.core.Transition (its internal child list and active flag). Written
// from its callers.
package app.transition

import androidx.compose.runtime.MutableState

interface TransitionState {
    val children: MutableList<Any?>
    val isActive: MutableState<Boolean>
}
