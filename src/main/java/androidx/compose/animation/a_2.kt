// androidx.compose.animation.AnimatedVisibilityKt under its R8 name: AnimatedEnterExitImpl(transition,
// visible, modifier, enter, exit, shouldDisposeBlock, content), without a lookahead callback.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast

/**
 * Holds one static adapter whose lambda parameters arrive untyped as Any? and are cast back to the
 * shapes AnimatedEnterExitImpl expects.
 */
object a_2 {
    @JvmStatic
    fun <T> a(
        transition: Transition<T>,
        visible: Any?,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        shouldDisposeBlock: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.callComposable {
            // The visible lambda is a predicate on the transition's state, shouldDisposeBlock
            // takes two EnterExitState values, content runs in an AnimatedVisibilityScope, and
            // null fills the slot between them.
            AnimatedEnterExitImpl(
                transition,
                visible.uncheckedCast<(T) -> Boolean>(),
                modifier,
                enter,
                exit,
                shouldDisposeBlock.uncheckedCast<(EnterExitState, EnterExitState) -> Boolean>(),
                null,
                content.uncheckedCast<@Composable AnimatedVisibilityScope.() -> Unit>(),
            )
        }
    }
}
