// androidx.compose.ui.layout.Placeable.PlacementScope under an invented name: placing is its private
// motionFrameOfReferencePlacement flag (which withMotionFrameOfReferencePlacement sets around its
// block), by reflection.
package placement

import androidx.compose.ui.layout.Placeable

typealias Placer = Placeable.PlacementScope

private val motionFrameField by lazy {
    Placeable.PlacementScope::class.java.getDeclaredField("motionFrameOfReferencePlacement").apply { isAccessible = true }
}

var Placeable.PlacementScope.placing: Boolean
    get() = motionFrameField.getBoolean(this)
    set(value) = motionFrameField.setBoolean(this, value)
