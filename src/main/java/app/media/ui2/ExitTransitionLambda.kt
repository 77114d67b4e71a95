@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library code that R8 copied into the app (androidx.compose.animation's AnimatedContent): the
// shouldDisposeBlock of one animated child (kind 3), which lets the child go once both the current
// and the target state are PostExit, unless its exit transition holds it.
package app.media.ui2

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition

class ExitTransitionLambda(private val exit: ExitTransition, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(current: Any?, target: Any?): Any? =
        current == EnterExitState.PostExit && target == EnterExitState.PostExit && !exit.data.hold
}
