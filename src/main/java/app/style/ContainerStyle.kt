// androidx.compose.ui.window.DialogProperties under an invented name: the properties of
// material3's BasicAlertDialog, whose restart is ComposeLambdaSwitch kind 0 (app.ui.Containers).
package app.style

typealias ContainerStyle = androidx.compose.ui.window.DialogProperties
