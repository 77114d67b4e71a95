// androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal under its R8 name, seen
// as the public modifier-local provider it is (the class is internal to foundation). R8 dropped its
// reverseLayout argument, which lazyLayoutBeyondBoundsModifier passes as false.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.unit.LayoutDirection

typealias o_2 = ModifierLocalProvider<BeyondBoundsLayout?>

fun o_2(state: Any, beyondBoundsInfo: Any, layoutDirection: LayoutDirection, orientation: Orientation): ModifierLocalProvider<BeyondBoundsLayout?> =
    LazyLayoutBeyondBoundsModifierLocal(
        state as LazyLayoutBeyondBoundsState,
        beyondBoundsInfo as LazyLayoutBeyondBoundsInfo,
        false,
        layoutDirection,
        orientation,
    )
