// androidx.compose.ui.platform.ClipboardManager under the name the pairing screen gives it (the pair
// code's Copy).
package app.dispatch

typealias ActionHost = androidx.compose.ui.platform.ClipboardManager
