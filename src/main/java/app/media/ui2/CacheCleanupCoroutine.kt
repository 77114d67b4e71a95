package app.media.ui2

import app.compose.ClosableResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.compose.*

// Runs the request eight times: 120 ms before the first attempt, 70 ms before each later one; failures are ignored
suspend fun CoroutineScope.cacheCleanupCoroutine(
    requiredPermission: Boolean,
    fileCache: ClosableResource
) {
    // Without permission it returns at once, with no delay and no request.
    if (!requiredPermission) {
        return
    }
    var loopCountValue = 0
    while (loopCountValue < 1 + 7) {
        delay(if (loopCountValue == 0) 120L else 70L)
        // A failed request never stops the remaining attempts.
        runCatching { fileCache.request() }
        loopCountValue = loopCountValue + 1
    }
}
