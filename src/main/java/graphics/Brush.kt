@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.Brush under an invented name: applyTo(alpha, size, paint) with the
// Size as its packed Long.
package graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint

typealias Brush = androidx.compose.ui.graphics.Brush

fun androidx.compose.ui.graphics.Brush.applyTo(alpha: Float, size: Long, paint: Paint) = applyTo(Size(size), paint, alpha)
