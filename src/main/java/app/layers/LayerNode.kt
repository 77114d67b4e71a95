// androidx.compose.ui.graphics.BlockGraphicsLayerModifier (internal to compose-ui): its layer
// block. Written from its callers.
package app.layers

import androidx.compose.ui.graphics.GraphicsLayerScope

interface LayerNode {
    val layerBlock: GraphicsLayerScope.() -> Unit
}
