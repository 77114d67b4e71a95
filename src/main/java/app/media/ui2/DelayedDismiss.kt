/*
 * Waits through CoroutineLauncher.delay with 180, then requests focus on the given requester and
 * swallows any thrown failure.
 */
package app.media.ui2

import app.coroutines.CoroutineLauncher
import androidx.compose.ui.focus.FocusRequester

suspend fun DelayedDismiss(focusRequester: FocusRequester) {
    CoroutineLauncher.delay(180L);
    try {
        focusRequester.requestFocus();
    } catch (th: Throwable) {
        // Failures are ignored.
    }
}
