// The type of androidx.compose.ui.node.ComposeUiNode.Companion's Constructor, under an invented name.
// ComposeUiNode is internal to Kotlin callers, so the alias leaves the node type open.
package node

typealias NodeFactory = () -> Any
