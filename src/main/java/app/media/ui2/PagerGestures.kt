package app.media.ui2

import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.gestures.GestureDetector

/** detectDragGestures as an extension of the pointer scope, as DataLoaderTask calls it. */
suspend fun PointerInputScope.awaitGestures(onDragStart: Function1<*, *>, onDragEnd: Function0<*>, onDragCancel: Function0<*>, onDrag: Function2<*, *, *>) =
    GestureDetector.awaitGesture(this, onDragStart, onDragEnd, onDragCancel, onDrag)
