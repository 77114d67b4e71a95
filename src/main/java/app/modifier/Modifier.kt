// androidx.compose.ui.Modifier under an invented name.
package app.modifier

typealias Modifier = androidx.compose.ui.Modifier
