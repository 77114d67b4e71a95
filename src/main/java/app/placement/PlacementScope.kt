// androidx.compose.ui.layout.Placeable.PlacementScope under its partly restored name. Its static
// helpers as R8 called them (it has no companion: PlacementScopes): prepare = handleMotionFrameOfReferencePlacement (run by withMotionFrameOfReferencePlacement's
// own placement path), placeWithLayer = placeWithLayer at (0, 0), z-index 0.
package app.placement

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

typealias PlacementScope = Placeable.PlacementScope

object PlacementScopes {
    private val handleMethod by lazy {
        Placeable.PlacementScope::class.java.getDeclaredMethod("access\$handleMotionFrameOfReferencePlacement", Placeable.PlacementScope::class.java, Placeable::class.java)
    }

    @JvmStatic fun prepare(scope: Placeable.PlacementScope, placeable: Placeable) {
        handleMethod.invoke(null, scope, placeable)
    }

    @JvmStatic fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, layerBlock: GraphicsLayerScope.() -> Unit) {
        with(scope) { placeable.placeWithLayer(0, 0, 0f, layerBlock) }
    }
}
