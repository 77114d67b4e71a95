// androidx.compose.foundation.gestures.DragEvent.DragStarted (internal to foundation) under its R8 name:
// x_2(startPoint) builds it, the point packed in a Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package t

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.geometry.Offset

fun x_2(startPoint: Long): DragEvent = DragEvent.DragStarted(Offset(startPoint))
