// androidx.compose.ui.node.LayoutNode (internal to compose-ui, so not nameable): the one member
// the merged lambdas call. Written from its callers.
package app.nodes

import androidx.compose.ui.Modifier

interface UiNode {
    fun setModifier(modifier: Modifier)
}
