// Maps androidx.compose.ui.semantics.SemanticsActions: g = SetProgress (the slider's semantics).
package G0

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

object h_2 {
    /**
     * The library's own SetProgress key, so setting it hands accessibility services a callback
     * that takes the new Float progress and returns Boolean.
     */
    @JvmField val g: SemanticsPropertyKey<AccessibilityAction<(Float) -> Boolean>> = SemanticsActions.SetProgress
}
