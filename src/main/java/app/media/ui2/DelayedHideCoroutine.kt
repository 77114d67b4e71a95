/*
 * Hides a visible element after 5000 ms and marks it hidden, only if no message is set and nothing
 * is loading at launch; the condition isn't rechecked after the delay.
 */
package app.media.ui2

import kotlinx.coroutines.delay

class DelayedHideCoroutine(
    val visible: androidx.compose.runtime.MutableState<Boolean>,
    val message: androidx.compose.runtime.MutableState<String?>,
    val loading: androidx.compose.runtime.MutableState<Boolean>,
    val hidden: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (N7.C_2) -> Unit {
    override suspend fun invoke(scope: N7.C_2) {
        if (visible.value && message.value == null && !loading.value) {
            delay(5000)
            visible.value = false
            hidden.value = true
        }
    }
}
