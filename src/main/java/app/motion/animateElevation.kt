// androidx.compose.material3.internal.ElevationKt's animateElevation (internal to material3), in the
// static form R8's copy calls it: animateElevation(animatable, target, from, to).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AnimateElevationKt")

package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material3.internal.animateElevation as libraryAnimateElevation
import androidx.compose.ui.unit.Dp

suspend fun animateElevation(animatable: Animatable<Dp, *>, target: Dp, from: Interaction?, to: Interaction?) =
    animatable.libraryAnimateElevation(target, from, to)
