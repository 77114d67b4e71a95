// androidx.compose.animation.AnimatedContentTransitionScopeImpl under its R8 name (the scope
// AnimatedContent hands its transitionSpec): j_2(transition) = the scope AnimatedContent builds, with
// the alignment and layout direction it starts from; a = its transition.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package p

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.core.Transition
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

typealias j_2 = AnimatedContentTransitionScopeImpl<Any?>

fun j_2(transition: Transition<Any?>): AnimatedContentTransitionScopeImpl<Any?> =
    AnimatedContentTransitionScopeImpl(transition, Alignment.TopStart, LayoutDirection.Ltr)

val AnimatedContentTransitionScopeImpl<Any?>.a: Transition<Any?> get() = transition
