// androidx.compose.ui.platform.PlatformTextInputModifierNode under the name ModelData (the node a text
// input session is established from).
package app.util

typealias ModelData = androidx.compose.ui.platform.PlatformTextInputModifierNode
