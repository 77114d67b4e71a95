// The coroutine the key handler launches for a trigger-key press: it reports the press to the
// observer. Written from its callers.
package app.keys

import app.focus.Observer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KeyPressTask(private val observer: Observer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observer.onKeyPress()
    }
}
