/*
 * Replays a named remote key as a key event on the root of the given view's hierarchy, after a 30
 * ms pause, and only when enabled with a positive hold time. The name is mapped to a D-pad key
 * code, and back names, blank names and unmapped names send nothing. The key-down is dispatched at
 * once, and a runnable built from the root view, key code and event time is posted 60 ms later.
 */
package app.media.ui2

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.delay

class DpadKeyEventCoroutine(private val enabled: Boolean, private val holdMillis: Long, private val keyName: String?, private val targetView: View) {
    suspend fun invoke() {
        val name = keyName
        if (enabled && holdMillis > 0 && !name.isNullOrBlank() && !setOf("back", "remote_back").contains(name)) {
            delay(30L)
            val rootView = targetView.rootView
            val keyCode = when (name) {
                "dpad_right" -> 22
                "ok" -> KeyEvent.KEYCODE_DPAD_CENTER
                "enter" -> KeyEvent.KEYCODE_DPAD_CENTER
                "dpad_down" -> KeyEvent.KEYCODE_DPAD_DOWN
                "dpad_left" -> KeyEvent.KEYCODE_DPAD_LEFT
                "dpad_center" -> KeyEvent.KEYCODE_DPAD_CENTER
                "dpad_up" -> KeyEvent.KEYCODE_DPAD_UP
                else -> return
            }
            // Re-dispatches the mapped key to the root view.
            val eventTime = SystemClock.uptimeMillis()
            // Action 0 is ACTION_DOWN, and the down time and event time are both the same current
            // uptime, so this reads as a fresh press.
            val keyDown = KeyEvent(eventTime, eventTime, 0, keyCode, 0, 0, 0, 0, 0, 513)
            rootView.dispatchKeyEvent(keyDown)
            // The runnable gets the same eventTime as the key-down, so work done 60 ms later still
            // refers to this press.
            rootView.postDelayed(androidx.media3.exoplayer.video.e_2(rootView, keyCode, 2, eventTime), 60L)
        }
    }
}
