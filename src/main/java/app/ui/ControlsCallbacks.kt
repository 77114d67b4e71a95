// androidx.compose.material3.TextFieldColors under the invented name app.ui.ControlsCallbacks (the text
// field decoration's colours, as PairingSettingsContent hands them on).
package app.ui

typealias ControlsCallbacks = androidx.compose.material3.TextFieldColors
