/*
 * Sends a synthetic D-pad key-up to an activity's decor view when run. The two public constructors
 * choose the delivery mode by argument order alone. (eventTime, keyCode, activity) selects mode 1,
 * which swallows dispatch failures. (activity, eventTime, keyCode) selects mode 0, which lets
 * failures propagate to whoever runs the task.
 */
package app.media.ui2

import android.app.Activity
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent

class KeyDispatchTask private constructor(
    private val mode: Int,
    private val eventTime: Long,
    private val keyCode: Int,
    private val activity: Activity,
) : Runnable {
    constructor(eventTime: Long, keyCode: Int, activity: Activity) : this(1, eventTime, keyCode, activity)

    constructor(activity: Activity, eventTime: Long, keyCode: Int) : this(0, eventTime, keyCode, activity)

    override fun run() {
        when (mode) {
            0 -> {
                val decorView = activity.window.decorView
                val deliveryTime = SystemClock.uptimeMillis()
                // The caller's eventTime becomes the down time and the current uptime becomes the
                // event time, so the event spans from the caller's moment to delivery. Repeat
                // count, meta state, device id, scan code and flags are all 0.
                decorView.dispatchKeyEvent(
                    KeyEvent(
                        eventTime,
                        deliveryTime,
                        KeyEvent.ACTION_UP,
                        keyCode,
                        0,
                        0,
                        0,
                        0,
                        0,
                        InputDevice.SOURCE_DPAD,
                    ),
                )
            }

            else -> {
                val deliveryTime = SystemClock.uptimeMillis()
                val event = KeyEvent(
                    eventTime,
                    deliveryTime,
                    KeyEvent.ACTION_UP,
                    keyCode,
                    0,
                    0,
                    0,
                    0,
                    0,
                    InputDevice.SOURCE_DPAD,
                )
                // Failures while dispatching are ignored
                runCatching {
                    activity.window.decorView.dispatchKeyEvent(event)
                }
            }
        }
    }
}
