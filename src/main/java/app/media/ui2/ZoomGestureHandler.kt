/*
 * Applies pinch-zoom and pan gestures to a viewport scale and scroll offset, showing a percentage
 * overlay when the scale changes. Gestures are ignored while enabled is true or until the
 * elapsed-realtime time stored in zoomState is reached.
 */
package app.media.ui2

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.media.ui.showOverlay

class ZoomGestureHandler(
    private val enabled: Boolean,
    private val zoomState: MutableLongState,
    private val viewportState: MutableFloatState,
    private val panState: MutableState<Any>,
    private val gestureState: MutableIntState,
    private val offsetState: MutableState<Any>,
    private val scaleState: MutableState<Any>,
    private val focusState: MutableIntState,
    private val context: Context,
    private val scrollState: MutableState<Offset>,
) : (Float, Offset, Float) -> Unit {
    override fun invoke(zoom: Float, pan: Offset, f: Float) {
        val now = SystemClock.elapsedRealtime()
        if (!enabled && now >= zoomState.longValue) {
            val scale = viewportState
            // Example: scale 1.5 with zoom 1.2 gives 1.8, shown as Zoom 180%. At 3 with zoom 1.1
            // the result stays 3, so the change is under 0.005 and no overlay appears.
            val newZoom = (scale.value * zoom).coerceIn(1f, 3f)
            if (Math.abs(newZoom - scale.value) > 0.005f) {
                scale.value = newZoom
                val message = "Zoom ${(scale.value * 100).toInt()}%"
                showOverlay(panState, gestureState, offsetState, scaleState, focusState, context, message)
            }
            if (scale.value > 1.01f) {
                // The allowed pan range grows with the zoom level.
                val maxPan = (scale.value - 1f) * 520f
                // At scale 1.8 the offset is clamped to ±416 horizontally and ±256 vertically. At
                // 1.01 or below it snaps back to zero.
                val maxEdge = (scale.value - 1f) * 320f
                scrollState.value = Offset(
                    x = (scrollState.value.x + pan.x).coerceIn(-maxPan, maxPan),
                    y = (scrollState.value.y + pan.y).coerceIn(-maxEdge, maxEdge),
                )
            } else {
                scrollState.value = Offset.Zero
            }
        }
    }
}
