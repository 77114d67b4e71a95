// Maps androidx.compose.ui.semantics.AccessibilityAction (label, action).
package G0

import androidx.compose.ui.semantics.AccessibilityAction

typealias a_2<T> = AccessibilityAction<T>
