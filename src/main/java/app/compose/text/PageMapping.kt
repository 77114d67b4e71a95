// Maps androidx.compose.ui.text.input.ImeOptions under the invented name PageMapping.
package app.compose.text

typealias PageMapping = androidx.compose.ui.text.input.ImeOptions
