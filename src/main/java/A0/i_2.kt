// Maps androidx.compose.ui.platform.ClipboardManager as the app's copy of its Android clipboard
// manager (app.dispatch.AndroidClipboardCopier) implements it: app.dispatch.E0_2, a = setText.
package A0

typealias i_2 = app.dispatch.E0_2
