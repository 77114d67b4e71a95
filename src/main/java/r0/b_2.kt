// Maps androidx.compose.ui.input.key.Key (a value class, as its keyCode Long): a(a, b) = equals, and
// the Key.Companion constants in declaration order: b = Back, c = DirectionUp, d = DirectionDown,
// e = DirectionLeft, f = DirectionRight, g = DirectionCenter, i = Enter, k = Menu, n = NumPadEnter,
// o = MediaPlay, p = MediaPause, q = MediaPlayPause, r = MediaNext, s = MediaPrevious,
// t = MediaRewind, u = MediaFastForward.
package r0

import androidx.compose.ui.input.key.Key

object b_2 {
    @JvmField val b: Long = Key.Back.keyCode
    @JvmField val c: Long = Key.DirectionUp.keyCode
    @JvmField val d: Long = Key.DirectionDown.keyCode
    @JvmField val e: Long = Key.DirectionLeft.keyCode
    @JvmField val f: Long = Key.DirectionRight.keyCode
    @JvmField val g: Long = Key.DirectionCenter.keyCode
    @JvmField val i: Long = Key.Enter.keyCode
    @JvmField val k: Long = Key.Menu.keyCode
    @JvmField val n: Long = Key.NumPadEnter.keyCode
    @JvmField val o: Long = Key.MediaPlay.keyCode
    @JvmField val p: Long = Key.MediaPause.keyCode
    @JvmField val q: Long = Key.MediaPlayPause.keyCode
    @JvmField val r: Long = Key.MediaNext.keyCode
    @JvmField val s: Long = Key.MediaPrevious.keyCode
    @JvmField val t: Long = Key.MediaRewind.keyCode
    @JvmField val u: Long = Key.MediaFastForward.keyCode

    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
