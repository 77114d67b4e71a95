// androidx.compose.animation.core.Transition.Segment under its partly restored name:
// initialState() and targetState() are its properties.
package app.transition

import androidx.compose.animation.core.Transition

typealias TransitionSegment = Transition.Segment<Any?>

fun Transition.Segment<*>.initialState(): Any? = initialState

fun Transition.Segment<*>.targetState(): Any? = targetState
