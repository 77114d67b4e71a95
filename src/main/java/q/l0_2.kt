// androidx.compose.animation.core.TransitionKt under its R8 name: updateTransition (c),
// createDeferredAnimation (a) and createTransitionAnimation (b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import w.callComposable
import w.isDefault
import w.uncheckedCast

/**
 * Each method passes one library Transition call to composer.callComposable. The arguments go
 * through unchanged, except the label, which the mask and null checks pick. c and a handle a
 * left-out label differently: c passes null, and a puts in a fixed name.
 */
object l0_2 {
    /** updateTransition(targetState, label); mask bit 1 = label left out. */
    @JvmStatic
    fun <T> c(targetState: T, label: String?, composer: Composer, changed: Int, mask: Int): Transition<T> =
        composer.callComposable { updateTransition(targetState, if (mask.isDefault(1)) null else label) }

    /** transition.createDeferredAnimation(typeConverter, label); mask bit 1 = label left out. */
    @JvmStatic
    fun <S, T, V : AnimationVector> a(
        transition: Transition<S>,
        typeConverter: TwoWayConverter<T, V>,
        label: String?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ): Transition<S>.DeferredAnimation<T, V> = composer.callComposable {
        // Tracing the label choice: if the mask flags bit 1, the label is "DeferredAnimation"
        // whatever label holds. If the bit is not flagged and label is null, it is also
        // "DeferredAnimation". If the bit is not flagged and label is "fade", it is "fade". So the
        // library never gets a null label from here.
        transition.createDeferredAnimation(typeConverter, if (mask.isDefault(1)) "DeferredAnimation" else label ?: "DeferredAnimation")
    }

    /**
     * transition.createTransitionAnimation(initialValue, targetValue, animationSpec, typeConverter), as
     * animateFloat calls it; the decompiled caller hands the values on untyped.
     */
    @JvmStatic
    fun b(
        transition: Transition<*>,
        initialValue: Any?,
        targetValue: Any?,
        animationSpec: FiniteAnimationSpec<*>,
        typeConverter: TwoWayConverter<*, *>,
        composer: Composer,
        changed: Int,
    ): State<Any?> = composer.callComposable {
        // The transition, spec and converter are recast to Any? types so the untyped values can be
        // passed on. Nothing here checks that initialValue, targetValue and the converter agree in
        // type. The label is always "FloatAnimation", whatever the value type.
        transition.uncheckedCast<Transition<Any?>>().createTransitionAnimation(
            initialValue,
            targetValue,
            animationSpec.uncheckedCast<FiniteAnimationSpec<Any?>>(),
            typeConverter.uncheckedCast<TwoWayConverter<Any?, AnimationVector>>(),
            "FloatAnimation",
        )
    }
}
