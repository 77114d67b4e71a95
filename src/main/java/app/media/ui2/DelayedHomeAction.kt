/*
 * Only when screen is "Home" and animate is true, it waits 220 ms and then calls onComplete.b(),
 * and runCatching discards any exception it throws.
 */
package app.media.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import f0.*

class DelayedHomeAction(
    @JvmField val screen: String,
    @JvmField val animate: Boolean,
    @JvmField val onComplete: f0.o_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (screen != "Home" || !animate) return
        delay(220)
        runCatching {
            onComplete.b()
        }
    }
}
