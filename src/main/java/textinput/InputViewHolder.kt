@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Maps androidx.compose.ui.text.input.TextInputServiceAndroid (internal to compose-ui) under an invented
// name; view is its own member.
package textinput

typealias InputViewHolder = androidx.compose.ui.text.input.TextInputServiceAndroid
