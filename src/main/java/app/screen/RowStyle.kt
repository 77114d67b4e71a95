// androidx.compose.ui.text.TextStyle under the invented name app.screen.RowStyle (a detail row's text style, ComposeCallLambda case 1).
package app.screen

typealias RowStyle = androidx.compose.ui.text.TextStyle
