// androidx.compose.ui.semantics.AccessibilityAction under an invented name: ActionLambda(label, action)
// is its constructor, the action (a () -> Boolean, R8's lambda classes declare it untyped) handed on
// unchecked.
package app.semantics

import androidx.compose.ui.semantics.AccessibilityAction

@Suppress("UNCHECKED_CAST")
fun ActionLambda(label: String?, action: Function0<*>?): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label, action as (() -> Boolean)?)
