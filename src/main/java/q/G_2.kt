// androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its R8 name, with the
// fields its value update sets: w = initialValue, x = targetValue, y = typeConverter, z = its value
// state (read by the pulse animations), A = animation, B = isFinished, C = startOnTheNextFrame (private
// there, by reflection), E = the InfiniteTransition it belongs to (its outer instance, by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package q

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import java.lang.reflect.Field

typealias G_2 = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

private fun stateField(name: String): Field =
    InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField(name).apply { isAccessible = true }

var InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>.w: Any?
    get() = initialValue
    set(value) {
        initialValue = value
    }

var InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>.x: Any?
    get() = targetValue
    set(value) {
        targetValue = value
    }

val InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>.y: TwoWayConverter<Any?, AnimationVector>
    get() = typeConverter

var InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>.A: TargetBasedAnimation<Any?, AnimationVector>
    get() = animation
    set(value) {
        animation = value
    }

var InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>.B: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

var InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>.C: Boolean
    get() = stateField("startOnTheNextFrame").getBoolean(this)
    set(value) = stateField("startOnTheNextFrame").setBoolean(this, value)

val InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>.E: InfiniteTransition
    get() = stateField("this\$0").get(this) as InfiniteTransition

/** The state holding its current value (value's delegate). */
val InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>.z: State<Any?>
    get() = this
