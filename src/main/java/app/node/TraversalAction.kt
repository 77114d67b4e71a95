// androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction under an invented name.
package app.node

import androidx.compose.ui.node.TraversableNode

typealias TraversalAction = TraversableNode.Companion.TraverseDescendantsAction
