// androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (internal to compose-ui): its layer
// block. Written from its callers.
package app.layers

import androidx.compose.ui.graphics.GraphicsLayerScope

interface GraphicsNode {
    val layerBlock: GraphicsLayerScope.() -> Unit
}
