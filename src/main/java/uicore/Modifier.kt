// androidx.compose.ui.Modifier under its own simple name in another package.
package uicore

typealias Modifier = androidx.compose.ui.Modifier
