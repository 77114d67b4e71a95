/*
 * While two or more pointers are pressed, reports the pan, zoom ratio and centroid of the first
 * two for each event and consumes their changes. Dropping below two pointers clears the baseline,
 * so the next pinch starts fresh.
 */
package ui.pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

private suspend fun AwaitPointerEventScope.PinchGestureCollector(
    receiver: AwaitPointerEventScope,
    onGesture: (pan: Offset, zoom: Float, centroid: Offset) -> Unit
) {
    var prevSpan = 0f
    var prevCentroid: Offset? = null

    while (true) {
        val event = this.awaitPointerEvent(PointerEventPass.Main).changes
        val pressed = event.filter { it.pressed }

        if (pressed.size >= 2) {
            val p1 = pressed[0].position
            val p2 = pressed[1].position
            val centroid = Offset((p1.x + p2.x) / 2f, (p1.y + p2.y) / 2f)
            // Floored at 1 so later zoom ratios never divide by zero.
            val span = kotlin.math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y)).coerceAtLeast(1f)

            // The first frame of a pinch gives zoom 1 and zero pan; a span of 200 after 100 gives
            // zoom 2.
            val zoom = if (prevSpan > 0f) span / prevSpan else 1f
            val pan = if (prevCentroid != null)
                Offset(centroid.x - prevCentroid.x, centroid.y - prevCentroid.y)
            else Offset.Zero

            onGesture(pan, zoom, centroid)
            pressed.forEach { it.consume() }

            prevSpan     = span
            prevCentroid = centroid
        } else {
            prevSpan     = 0f
            prevCentroid = null
        }
    }
}
