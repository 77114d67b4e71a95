// androidx.compose.ui.draganddrop.DragAndDropEvent under the name app.ui.draganddrop.DragInfo; event is
// the platform DragEvent it wraps (toAndroidDragEvent).
package app.ui.draganddrop

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

typealias DragInfo = DragAndDropEvent

val DragAndDropEvent.event: DragEvent get() = toAndroidDragEvent()
