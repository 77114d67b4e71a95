@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// androidx.compose.foundation.lazy.grid.LazyGridState under its R8 name.
package y

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier

typealias w_2 = LazyGridState

// The internals R8's copy of LazyGrid reads: i = remeasurementModifier, j = awaitLayoutModifier,
// k = itemAnimator, l = beyondBoundsInfo, d = internalInteractionSource, m = prefetchState.
val LazyGridState.i: Modifier get() = remeasurementModifier
val LazyGridState.j: Modifier get() = awaitLayoutModifier
val LazyGridState.k: LazyLayoutItemAnimator<*> get() = itemAnimator
val LazyGridState.l: LazyLayoutBeyondBoundsInfo get() = beyondBoundsInfo
val LazyGridState.d: MutableInteractionSource get() = internalInteractionSource
val LazyGridState.m: LazyLayoutPrefetchState get() = prefetchState

/** The item animator's modifier. */
val LazyLayoutItemAnimator<*>.i: Modifier get() = modifier
