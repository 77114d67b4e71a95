// Maps androidx.compose.runtime.DefaultChoreographerFrameClock (R8 name O.B_2, private in the
// runtime): x = its choreographer, the main thread's, obtained the same way.
package O

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object B_2 {
    @JvmField
    val x: Choreographer = runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }
}
