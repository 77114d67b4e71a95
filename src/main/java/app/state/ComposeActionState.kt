// androidx.compose.ui.Modifier under an invented name: the modifier of foundation's ContextMenu,
// whose restart is ComposeLambdaSwitch kind 9 (app.state.StateScreens).
package app.state

typealias ComposeActionState = androidx.compose.ui.Modifier
