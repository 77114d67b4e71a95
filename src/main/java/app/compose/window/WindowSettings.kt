// Maps androidx.compose.ui.window.PopupProperties under the invented name WindowSettings.
package app.compose.window

typealias WindowSettings = androidx.compose.ui.window.PopupProperties
