// The presenter overlay that a documents screen's effect dismisses and hides when it leaves the
// composition. Written from its callers.
package app.files.ui

import androidx.compose.runtime.MutableState

interface PresenterState {
    val isVisible: MutableState<Boolean>
    fun dismiss()
}
