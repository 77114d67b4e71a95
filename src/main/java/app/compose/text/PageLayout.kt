// Maps androidx.compose.ui.text.input.TextFieldValue under the invented name PageLayout.
package app.compose.text

typealias PageLayout = androidx.compose.ui.text.input.TextFieldValue
