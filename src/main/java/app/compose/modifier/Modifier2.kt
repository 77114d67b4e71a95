// Maps androidx.compose.ui.Modifier under the invented name Modifier2.
package app.compose.modifier

typealias Modifier2 = androidx.compose.ui.Modifier
