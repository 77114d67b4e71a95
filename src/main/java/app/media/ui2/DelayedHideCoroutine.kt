package app.media.ui2

import kotlinx.coroutines.delay

class DelayedHideCoroutine(
    val visible: O.a0_2<Boolean>,
    val message: O.a0_2<String?>,
    val loading: O.a0_2<Boolean>,
    val hidden: O.a0_2<Boolean>,
) : suspend (N7.C_2) -> Unit {
    override suspend fun invoke(scope: N7.C_2) {
        // The three conditions are read once. After 5000 ms both states are set without checking
        // again.
        if (visible.value && message.value == null && !loading.value) {
            delay(5000)
            visible.value = false
            hidden.value = true
        }
    }
}
