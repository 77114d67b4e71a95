// androidx.compose.ui.input.key.KeyEvent_androidKt.getType under its partly restored name:
// getMode (and getType) give the KeyEventType's value (2 key down, 1 key up, 0 unknown).
package app.input

import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object MathUtils {
    @JvmStatic fun getMode(event: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    /** The same value, under the name the player's key handler uses. */
    @JvmStatic fun getType(event: android.view.KeyEvent): Int = getMode(event)
}
