// Maps androidx.compose.ui.node.DrawModifierNode under the invented name DrawNode.
package app.state

typealias DrawNode = androidx.compose.ui.node.DrawModifierNode
