// The Select Files screen's all-files access request (app.transfer.PlayerScreen's theme) under the
// name app.theme.ThemeSpec: the action that opens the system's access setting.
package app.theme

typealias ThemeSpec = () -> Unit
