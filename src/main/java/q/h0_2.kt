// androidx.compose.animation.core.Transition under its R8 name, with the members its callers read:
// c() currentState, d the target state, f() segment.
package q

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias h0_2 = Transition<Any?>

/** currentState */
fun <S> Transition<S>.c(): S = currentState

/** segment */
fun <S> Transition<S>.f(): Transition.Segment<S> = segment

/** The target state, read as a State. */
val <S> Transition<S>.d: State<S>
    get() = object : State<S> {
        override val value: S get() = targetState
    }
