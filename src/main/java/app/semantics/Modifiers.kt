// androidx.compose.ui.semantics.SemanticsActions under an invented name: the bottom sheet's actions
// dismiss = Dismiss, expand = Expand, collapse = Collapse.
package app.semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

object Modifiers {
    @JvmField val dismiss: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Dismiss
    @JvmField val expand: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Expand
    @JvmField val collapse: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Collapse
}
