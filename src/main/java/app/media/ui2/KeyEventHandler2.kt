/*
 * Wraps one of two callbacks as a single-argument function. In key mode it turns a key-down of
 * DPAD center or Enter into a call to the no-argument callback and returns whether the event was
 * consumed. In mode 0 it passes a trimmed string to the string callback. The enabled flag gates
 * both paths.
 */
package app.media.ui2

import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_ENTER
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

class KeyEventHandler2 : (Any?) -> Any {
    val mode: Int
    val enabled: Boolean
    val callback: Function<Any?>

    constructor(mode: Int, callback: () -> Unit, enabled: Boolean) {
        this.mode = mode
        this.enabled = enabled
        this.callback = callback
    }

    /**
     * Always selects mode 0, so the stored callback must take a String.
     */
    constructor(callback: (String) -> Unit, enabled: Boolean) {
        this.mode = 0
        this.enabled = enabled
        this.callback = callback
    }

    // Mode 0 receives a scanned QR string; every other mode handles key presses.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        if (mode != 0) {
            val keyEvent = p1 as KeyEvent
            if (enabled && keyEvent.type == KeyEventType.KeyDown) {
                val keyCode = keyEvent.nativeKeyEvent.keyCode
                // DPAD center or Enter
                if (keyCode == KEYCODE_DPAD_CENTER || keyCode == KEYCODE_ENTER) {
                    (callback as () -> Any?).invoke()
                    return true
                }
            }
            // Key-up events, other keys and a disabled handler all return false, which leaves the
            // event unconsumed.
            return false
        }
        val qr = p1 as String
        if (!enabled) {
            return Unit
        }
        (callback as (String) -> Any?).invoke(qr.trim().toString())
        return Unit
    }

}
