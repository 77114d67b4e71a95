// androidx.compose.ui.Modifier under its partly restored name (as a0.UiModifier).
package app.modifiers

typealias UiModifier = androidx.compose.ui.Modifier
