// androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (an infinite
// transition's animateFloat value) under an invented name: progress is its private value$delegate,
// the MutableState behind its value, by reflection (q.G_2 is the same class under its R8 name).
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState

typealias LoopAnimation = InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>

private val valueDelegate by lazy {
    InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField("value\$delegate").apply { isAccessible = true }
}

@Suppress("UNCHECKED_CAST")
val LoopAnimation.progress: MutableState<Float> get() = valueDelegate.get(this) as MutableState<Float>
