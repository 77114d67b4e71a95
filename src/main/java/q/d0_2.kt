// androidx.compose.animation.core.Transition.Segment under its R8 name.
package q

import androidx.compose.animation.core.Transition

typealias d0_2 = Transition.Segment<Any?>

/** targetState */
fun <S> Transition.Segment<S>.c(): S = targetState
