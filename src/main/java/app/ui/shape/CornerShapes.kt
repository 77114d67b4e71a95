// foundation's RoundedCornerShape factories for ShapeDefaults.java (a copy of RoundedCornerShapeKt):
// its corner sizes are the library's percent and Dp sizes, which Java cannot build (Dp is a value class).
@file:JvmName("CornerShapes")
package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(percent). */
fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

/** RoundedCornerShape with the given Dp corners (top start, top end, bottom end, bottom start). */
fun roundedDp(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
