// foundation's LegacyPlatformTextInputServiceAdapter (internal to the library) as the legacy text
// field's stylus handler (app.ui.dispatch.DispatchLambda kind 1) holds it: pendingDismiss() is the
// handwriting start it runs (actions.DismissAction).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.util

import actions.DismissAction
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter

class ViewProps(val adapter: LegacyPlatformTextInputServiceAdapter) {
    fun pendingDismiss(): DismissAction? = DismissAction { adapter.startStylusHandwriting() }
}
