// androidx.compose.ui.input.key.Key under its partly restored name: isSame = equals, TRIGGER the
// D-pad centre key.
package app.input

import androidx.compose.ui.input.key.Key

object KeyCodes {
    val TRIGGER: Key = Key.DirectionCenter

    @JvmStatic fun isSame(a: Key, b: Key): Boolean = a == b
}
