// androidx.compose.animation.AnimatedContentTransitionScopeImpl.SizeModifier under its R8 name, seen as
// the LayoutModifier it is (the class is package-private; AnimatedContentAccess builds it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package p

import androidx.compose.animation.AnimatedContentAccess
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.unit.IntSize

/**
 * Only an alias: the value built below is typed as the public LayoutModifier, never as the
 * package-private class.
 */
typealias i_2 = LayoutModifier

/**
 * rootScope and sizeAnimation pass straight through. Because of erasure, the cast of sizeTransform
 * to State<SizeTransform?> checks nothing here, so the caller must pass a state whose value is a
 * SizeTransform or null.
 */
@Suppress("UNCHECKED_CAST")
fun i_2(
    rootScope: AnimatedContentTransitionScopeImpl<Any?>,
    sizeAnimation: Transition<Any?>.DeferredAnimation<IntSize, AnimationVector2D>,
    sizeTransform: State<*>,
): LayoutModifier = AnimatedContentAccess.sizeModifier(rootScope, sizeAnimation, sizeTransform as State<SizeTransform?>)
