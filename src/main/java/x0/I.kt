// Maps androidx.compose.ui.layout.MeasureResult: c() = placeChildren().
package x0

import androidx.compose.ui.layout.MeasureResult

typealias I = MeasureResult

fun MeasureResult.c() = placeChildren()
