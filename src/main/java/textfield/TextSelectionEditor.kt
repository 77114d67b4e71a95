@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Maps androidx.compose.foundation.text.selection.TextFieldPreparedSelection (internal to foundation)
// under an invented name.
package textfield

typealias TextSelectionEditor = androidx.compose.foundation.text.selection.TextFieldPreparedSelection
