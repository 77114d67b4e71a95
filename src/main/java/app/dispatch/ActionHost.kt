// The clipboard under the name the pairing screen gives it (the pair code's Copy): compose-ui's
// ClipboardManager as the app's copy of its Android clipboard manager implements it.
package app.dispatch

typealias ActionHost = E0_2
