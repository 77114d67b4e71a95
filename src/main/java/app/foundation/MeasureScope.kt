// androidx.compose.foundation.layout.BoxKt under an invented name: placeInBox(scope, placeable,
// measurable, layoutDirection, boxWidth, boxHeight, alignment) is its private placeInBox
// (BoxKt.access$placeInBox, by reflection), as R8's copy of BoxMeasurePolicy's placement block calls it.
package app.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

object MeasureScope {
    private val placeInBoxMethod by lazy {
        Class.forName("androidx.compose.foundation.layout.BoxKt").getDeclaredMethod(
            "access\$placeInBox",
            Placeable.PlacementScope::class.java,
            Placeable::class.java,
            Measurable::class.java,
            LayoutDirection::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Alignment::class.java,
        )
    }

    @JvmStatic
    fun placeInBox(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment,
    ) {
        placeInBoxMethod.invoke(null, scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
    }
}
