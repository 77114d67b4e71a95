// foundation's LegacyTextFieldState (internal to the library) as the legacy text field's stylus
// handler, app.ui.dispatch.DispatchLambda kind 1, holds it: isComposed() = hasFocus.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package content

import androidx.compose.foundation.text.LegacyTextFieldState

class LazyColumnItemContent(val state: LegacyTextFieldState) {
    fun isComposed(): Boolean = state.hasFocus
}
