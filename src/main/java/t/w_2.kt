// androidx.compose.foundation.gestures.DragEvent.DragDelta (internal to foundation) under its R8 name:
// w_2(delta) builds it, the delta packed in a Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package t

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.geometry.Offset

fun w_2(delta: Long): DragEvent = DragEvent.DragDelta(Offset(delta))
