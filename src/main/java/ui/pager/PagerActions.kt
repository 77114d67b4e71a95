// ContentLambda's actions: a dropdown item's click (MenuItemAction) and the photo page's zoom layer
// (PhotoTransform).
package ui.pager

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A dropdown item's click: closes the menu ([expanded] false), then runs [action]. */
class MenuItemAction(private val action: () -> Any?, private val expanded: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Any?>).value = false
        action()
    }
}

/** The photo page's layer: scaled by [scale] and shifted sideways by [offset]. */
class PhotoTransform(private val scale: MutableFloatState, private val offset: MutableFloatState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as GraphicsLayerScope
        layer.scaleX = scale.floatValue
        layer.scaleY = scale.floatValue
        layer.translationX = offset.floatValue
        return Unit
    }
}
