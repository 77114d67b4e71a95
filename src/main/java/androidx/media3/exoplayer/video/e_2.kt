// An R8 group of Runnables that R8 placed in media3's video package (R8 name
// androidx.media3.exoplayer.video.e_2), told apart by kind; kind 2 is the app's injected d-pad key
// (app.media.ui2.DpadKeyEventCoroutine): it sends the key up that follows the key down, with the
// same key code and down time, to the captured view.
package androidx.media3.exoplayer.video

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View

class e_2(private val view: View, private val keyCode: Int, private val kind: Int, private val downTime: Long) : Runnable {
    override fun run() {
        when (kind) {
            2 -> view.dispatchKeyEvent(KeyEvent(downTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0, 0, 0, 0, 0, 513))
            else -> throw UnsupportedOperationException("androidx.media3.exoplayer.video.e_2 kind $kind is not joined")
        }
    }
}
