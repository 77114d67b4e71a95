// androidx.compose.ui.input.key.Key under its partly restored name: isSame = equals, TRIGGER the
// D-pad centre key, and the Key constants the key handlers compare with (Key.Back, Key.DirectionUp...).
package app.input

import androidx.compose.ui.input.key.Key

object KeyCodes {
    val TRIGGER: Key = Key.DirectionCenter

    val Back: Key = Key.Back
    val DirectionCenter: Key = Key.DirectionCenter
    val DirectionDown: Key = Key.DirectionDown
    val DirectionLeft: Key = Key.DirectionLeft
    val DirectionRight: Key = Key.DirectionRight
    val DirectionUp: Key = Key.DirectionUp
    val Enter: Key = Key.Enter
    val MediaFastForward: Key = Key.MediaFastForward
    val MediaNext: Key = Key.MediaNext
    val MediaPause: Key = Key.MediaPause
    val MediaPlay: Key = Key.MediaPlay
    val MediaPrevious: Key = Key.MediaPrevious
    val MediaRewind: Key = Key.MediaRewind
    val Menu: Key = Key.Menu
    val NumPadEnter: Key = Key.NumPadEnter
    val Spacebar: Key = Key.Spacebar

    @JvmStatic fun isSame(a: Key, b: Key): Boolean = a == b
}
