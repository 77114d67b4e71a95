/*
 * Builds a RadialGradient around a packed Offset centre, either spreading the colours evenly or
 * pinning each colour to a given stop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
// Maps androidx.compose.ui.graphics.RadialGradient; O_2(colors, stops, center, radius) with a packed
// Offset as the center.
package h0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradient

typealias O_2 = RadialGradient

fun O_2(colors: List<*>, stops: List<Float>?, center: Long, radius: Float): RadialGradient {
    val colorList = colors as List<Color>
    // With no stops the colours are spaced evenly from centre to radius.
    return if (stops == null) {
        Brush.radialGradient(colorList, Offset(center), radius) as RadialGradient
    } else {
        // zip pairs stops and colours by index and drops the longer list's tail: stops [0f, 1f]
        // with three colours keep only the first two.
        Brush.radialGradient(*stops.zip(colorList).toTypedArray(), center = Offset(center), radius = radius) as RadialGradient
    }
}
