// androidx.compose.foundation.gestures.ScrollableKt and TransformableKt under their merged R8 name.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Static adapters over Modifier.scrollable and Modifier.transformable. c passes every argument
 * through in the same order, and overscrollEffect, flingBehavior and interactionSource may be
 * null. d attaches a TransformableState to the modifier. Neither method adds defaults or a mask,
 * so each caller must supply every argument itself.
 */
object a_2 {
    /** scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource). */
    @JvmStatic
    fun c(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        overscrollEffect: OverscrollEffect?,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?,
    ): Modifier = modifier.scrollable(
        state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource,
    )

    /** transformable(state). */
    @JvmStatic
    fun d(modifier: Modifier, state: TransformableState): Modifier = modifier.transformable(state)
}
