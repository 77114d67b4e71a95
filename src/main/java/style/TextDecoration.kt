// Maps androidx.compose.ui.text.style.TextDecoration under an invented name.
package style

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
