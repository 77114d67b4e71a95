/*
 * A suspend block that, only when visibleState and focusedState both hold true, calls b() on
 * keyboard cast to A0.J0_2, first after 60 ms and again 180 ms later; a null keyboard just waits.
 */
package app.media.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import A0.*

class AutoHideCoroutine(
    val keyboard: A0.n1_2?,
    val visibleState: O.a0_2,
    val focusedState: O.a0_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both states must hold Booleans, since a failed cast throws before any delay.
        if (!(visibleState.value as Boolean) || !(focusedState.value as Boolean)) {
            return
        }
        delay(60L)
        if (keyboard != null) {
            (keyboard as A0.J0_2).b()
        }
        // Hide once more after a short pause
        delay(180L)
        if (keyboard != null) {
            (keyboard as A0.J0_2).b()
        }
    }
}
