// Maps androidx.compose.ui.Modifier under its own simple name in app.compose.ui.
package app.compose.ui

typealias Modifier = androidx.compose.ui.Modifier
