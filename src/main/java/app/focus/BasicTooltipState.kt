// androidx.compose.ui.focus.FocusState under its partly restored name: isActive() is isFocused,
// isChildActive() hasFocus.
package app.focus

import androidx.compose.ui.focus.FocusState

typealias BasicTooltipState = FocusState

fun FocusState.isActive(): Boolean = isFocused

fun FocusState.isChildActive(): Boolean = hasFocus
