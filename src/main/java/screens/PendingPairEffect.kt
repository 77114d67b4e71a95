package screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The phone shell's effect on its pending message pair (shown by the scaffold as a popup, its second
 * element being the text): a message stays up for a moment and is then cleared, unless another one
 * replaced it meanwhile.
 */
class PendingPairEffect(
    private val pendingPairState: MutableState<*>,
    private val latestFeatured: State<*>,
    private val context: Context,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend CoroutineScope.() -> Unit = {
        val shown = pendingPairState.value
        if (shown != null) {
            delay(2_500L)
            if (pendingPairState.value === shown) {
                (pendingPairState as MutableState<Any?>).value = null
            }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
