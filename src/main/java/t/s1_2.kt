// androidx.compose.foundation.gestures.UpdatableAnimationState (internal to foundation; the animation
// ContentInViewNode scrolls with) under its R8 name: a = its vectorized spec, b = its last frame time,
// c = its last velocity (private there, reached by reflection), e = its value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package t

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.foundation.gestures.UpdatableAnimationState
import java.lang.reflect.Field

typealias s1_2 = UpdatableAnimationState

private fun stateField(name: String): Field =
    UpdatableAnimationState::class.java.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val UpdatableAnimationState.a: VectorizedAnimationSpec<AnimationVector1D>
    get() = stateField("vectorizedSpec").get(this) as VectorizedAnimationSpec<AnimationVector1D>

var UpdatableAnimationState.b: Long
    get() = stateField("lastFrameTime").getLong(this)
    set(value) = stateField("lastFrameTime").setLong(this, value)

var UpdatableAnimationState.c: AnimationVector1D
    get() = stateField("lastVelocity").get(this) as AnimationVector1D
    set(value) = stateField("lastVelocity").set(this, value)

var UpdatableAnimationState.e: Float
    get() = value
    set(newValue) {
        value = newValue
    }

// On its VectorizedAnimationSpec, which R8's copy calls under the names R8 gave the interface's
// methods: e = getDurationNanos, g = getValueFromNanos, i = getVelocityFromNanos.
fun VectorizedAnimationSpec<AnimationVector1D>.e(
    initialValue: AnimationVector1D,
    targetValue: AnimationVector1D,
    initialVelocity: AnimationVector1D,
): Long = getDurationNanos(initialValue, targetValue, initialVelocity)

fun VectorizedAnimationSpec<AnimationVector1D>.g(
    playTimeNanos: Long,
    initialValue: AnimationVector1D,
    targetValue: AnimationVector1D,
    initialVelocity: AnimationVector1D,
): AnimationVector1D = getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

fun VectorizedAnimationSpec<AnimationVector1D>.i(
    playTimeNanos: Long,
    initialValue: AnimationVector1D,
    targetValue: AnimationVector1D,
    initialVelocity: AnimationVector1D,
): AnimationVector1D = getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

/** Its ZeroVector (private there, read by reflection). */
val UpdatableAnimationState.Companion.f: AnimationVector1D
    get() = UpdatableAnimationState::class.java.getDeclaredField("ZeroVector").let {
        it.isAccessible = true
        it.get(null) as AnimationVector1D
    }
