// androidx.compose.ui.text.input.VisualTransformation under the invented name app.screens.FooterContent
// (the text field decoration's transformation, as PairingSettingsContent hands it on).
package app.screens

typealias FooterContent = androidx.compose.ui.text.input.VisualTransformation
