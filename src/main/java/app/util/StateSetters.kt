// The Boolean state setter under the holder name app.util.StateSetters: app.documents2.setBooleanState.
package app.util

import androidx.compose.runtime.MutableState
import app.documents2.setBooleanState

object StateSetters {
    @JvmStatic fun setBoolean(state: MutableState<*>, value: Boolean) = setBooleanState(state, value)
}
