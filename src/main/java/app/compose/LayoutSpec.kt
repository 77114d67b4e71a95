// androidx.compose.ui.Modifier under the invented name app.compose.LayoutSpec (a titled icon's layout, ComposeCallLambda case 7).
package app.compose

typealias LayoutSpec = androidx.compose.ui.Modifier
